/*
 * Checks that the home and player actions to settings each carry their own action id and the same
 * single argument, the tone under item_ringtone.
 */
package app.nav

import android.app.Application
import app.nav.home.ActionHomeToSettings
import app.nav.player.ActionPlayerToSettings
import com.melvalia.ringtones.wingtech.R
import com.melvalia.ringtones.wingtech.helpers.datamodel.RingtoneModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavActionsTest {
    @Test
    fun bothActionsTakeTheToneToSettings() {
        // Any RingtoneModel will do; it only has to come back equal from each action's arguments.
        val tone = RingtoneModel("Dog Barking", 1500, "00:01", R.raw.dog_barking, R.drawable.bg_gradient3, R.drawable.ic_play)
        val fromHome = ActionHomeToSettings(tone)
        val fromPlayer = ActionPlayerToSettings(tone)
        assertEquals(R.id.action_homeFragment_to_settingsFragment, fromHome.actionId)
        assertEquals(R.id.action_playerFragment_to_settingsFragment, fromPlayer.actionId)
        for (arguments in listOf(fromHome.arguments, fromPlayer.arguments)) {
            // Exactly one key, so no other argument travels with the tone.
            assertEquals(setOf("item_ringtone"), arguments.keySet())
            assertEquals(tone, arguments.getParcelable<RingtoneModel>("item_ringtone"))
        }
    }
}
