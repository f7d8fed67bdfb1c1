/*
 * Reaches the settings screen either from a home row's settings button or from the player's
 * download button. It then taps set ringtone or set notification and checks the result dialog
 * destination, the copy of the raw tone in filesDir, and the System setting written. activity and
 * nav are lateinit and are set only by firstRow, so each test must call it, directly or through
 * openSettingsFromHome, before using the other helpers. The last two tests cover a denied
 * write-settings app op and a copy that cannot be written.
 */
package com.melvalia.ringtones.wingtech.ui.fragments.settings

import android.app.AppOpsManager
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.melvalia.ringtones.wingtech.AppTestRunner
import com.melvalia.ringtones.wingtech.R
import com.melvalia.ringtones.wingtech.idleUntil
import com.melvalia.ringtones.wingtech.ui.activity.MainActivity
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
    /**
     * A getter, so the application is looked up on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    private lateinit var nav: NavController

    /** Clicks after the safe-click interval has passed. */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts MainActivity and returns the first home row once the list is shown. */
    private fun firstRow(): View {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Waits on laid-out children, because getChildAt(0) is null until the list lays out.
        idleUntil("home rows") { list.childCount > 0 }
        return list.getChildAt(0)
    }

    private fun openSettingsFromHome() {
        // Opens settings for the first row, which is the tone titled "Am Fun".
        click(firstRow().findViewById<View>(R.id.btn_next_setting)!!)
        assertEquals(R.id.settingsFragment, nav.currentDestination!!.id)
        assertEquals("Am Fun", activity.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
    }

    private fun setTone(buttonId: Int, resultId: Int) {
        click(activity.findViewById<View>(buttonId)!!)
        // Polls instead of idling once, until the given dialog destination becomes current.
        idleUntil("result dialog") { nav.currentDestination!!.id == resultId }
    }

    /**
     * Returns null when that setting has never been written.
     */
    private fun setting(name: String) = Settings.System.getString(app.contentResolver, name)

    @Test
    fun homeRowSetsTheToneAsRingtone() {
        openSettingsFromHome()
        setTone(R.id.btnSetRingtone, R.id.successDialogFragment)

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.ringtone_set_successfully),
            dialog.findViewById<TextView>(R.id.dialog_message)!!.text.toString())
        // The copy is named after the tone title plus ".wav". It must match the raw resource byte
        // for byte.
        val file = File(app.filesDir, "Am Fun.wav")
        assertArrayEquals(app.resources.openRawResource(R.raw.am_fun).use { it.readBytes() }, file.readBytes())
        assertEquals(Uri.fromFile(file).toString(), setting(Settings.System.RINGTONE))
        // Setting the ringtone leaves the notification sound unset.
        assertNull(setting(Settings.System.NOTIFICATION_SOUND))

        // Done closes the dialog and returns to the settings screen.
        click(dialog.findViewById<View>(R.id.btn_done)!!)
        assertEquals(R.id.settingsFragment, nav.currentDestination!!.id)
    }

    @Test
    fun playerDownloadButtonSetsTheToneAsNotification() {
        // Tapping the row body opens the player instead of settings.
        click(firstRow())
        assertEquals(R.id.playerFragment, nav.currentDestination!!.id)
        click(activity.findViewById<View>(R.id.btn_download_ringtone)!!)
        assertEquals(R.id.settingsFragment, nav.currentDestination!!.id)
        setTone(R.id.btnSetNotification, R.id.successDialogFragment)

        assertEquals(app.getString(R.string.notification_set_successfully),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_message)!!.text.toString())
        // The notification path writes the same copied file's uri, this time to
        // NOTIFICATION_SOUND.
        assertEquals(Uri.fromFile(File(app.filesDir, "Am Fun.wav")).toString(), setting(Settings.System.NOTIFICATION_SOUND))
    }

    @Test
    fun withoutPermissionTheProceedButtonOpensTheSystemScreen() {
        // Robolectric allows writing settings unless the app op is denied.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        openSettingsFromHome()
        click(activity.findViewById<View>(R.id.btnSetRingtone)!!)
        // Without the permission, the tap goes to the permission dialog instead of copying.
        assertEquals(R.id.permissionDialogFragment, nav.currentDestination!!.id)

        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnProceed)!!)
        // Proceed starts the system write-settings screen for this package and returns to
        // settings.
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

        // After the failed copy, no ringtone setting is written, and Got it returns to settings.
        assertNull(setting(Settings.System.RINGTONE))
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_got_it)!!)
        assertEquals(R.id.settingsFragment, nav.currentDestination!!.id)
    }
}
