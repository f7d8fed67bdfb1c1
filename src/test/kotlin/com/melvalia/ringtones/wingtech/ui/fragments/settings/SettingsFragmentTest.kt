package com.melvalia.ringtones.wingtech.ui.fragments.settings

import android.app.AppOpsManager
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.melvalia.ringtones.wingtech.AppTestRunner
import com.melvalia.ringtones.wingtech.R
import com.melvalia.ringtones.wingtech.helpers.datamodel.RingtoneModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Job 6: a tone set as ringtone or notification from the settings screen, through MainActivity's views. */
@RunWith(AppTestRunner::class)
class SettingsFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: AppCompatActivity
    private lateinit var nav: NavController

    private fun idleUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Clicks after the safe-click interval has passed. */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the settings screen for the first tone (until MainActivity and home are in main: a NavHostFragment on the main graph). */
    private fun openSettingsFromHome() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        val tone = RingtoneModel("Am Fun", 0, "00:00", R.raw.am_fun, 0, 0)
        nav.setGraph(nav.navInflater.inflate(R.xml.main_nav_graph).apply { startDestination = R.id.settingsFragment }, bundleOf("item_ringtone" to tone))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.settingsFragment, nav.currentDestination!!.id)
        assertEquals("Am Fun", activity.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
    }

    private fun setTone(buttonId: Int, resultId: Int) {
        click(activity.findViewById<View>(buttonId)!!)
        idleUntil("result dialog") { nav.currentDestination!!.id == resultId }
    }

    private fun setting(name: String) = Settings.System.getString(app.contentResolver, name)

    @Test
    fun homeRowSetsTheToneAsRingtone() {
        openSettingsFromHome()
        setTone(R.id.btnSetRingtone, R.id.successDialogFragment)

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.ringtone_set_successfully),
            dialog.findViewById<TextView>(R.id.dialog_message)!!.text.toString())
        val file = File(app.filesDir, "Am Fun.wav")
        assertArrayEquals(app.resources.openRawResource(R.raw.am_fun).use { it.readBytes() }, file.readBytes())
        assertEquals(Uri.fromFile(file).toString(), setting(Settings.System.RINGTONE))
        assertNull(setting(Settings.System.NOTIFICATION_SOUND))

        click(dialog.findViewById<View>(R.id.btn_done)!!)
        assertEquals(R.id.settingsFragment, nav.currentDestination!!.id)
    }

    @Test
    fun withoutPermissionTheProceedButtonOpensTheSystemScreen() {
        // Robolectric allows writing settings unless the app op is denied.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        openSettingsFromHome()
        click(activity.findViewById<View>(R.id.btnSetRingtone)!!)
        assertEquals(R.id.permissionDialogFragment, nav.currentDestination!!.id)

        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnProceed)!!)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, intent.action)
        assertEquals("package:${app.packageName}", intent.dataString)
        assertEquals(R.id.settingsFragment, nav.currentDestination!!.id)
    }

    @Test
    fun aFailedCopyOpensTheErrorDialog() {
        // A directory where the copy should go: the file can't be written.
        File(app.filesDir, "Am Fun.wav").mkdirs()
        openSettingsFromHome()
        setTone(R.id.btnSetRingtone, R.id.errorDialogFragment)

        assertNull(setting(Settings.System.RINGTONE))
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_got_it)!!)
        assertEquals(R.id.settingsFragment, nav.currentDestination!!.id)
    }
}
