package homeactions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melvalia.ringtones.wingtech.R

/**
 * Home-to-player action; the player starts at the tone at startIndex.
 */
class ActionHomeToPosition(val startIndex: Int) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_playerFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The key must match what PlayerFragmentArgs.fromBundle reads, or the player starts at 0.
        result.putInt("startIndex", startIndex)
        return result
    }
}
