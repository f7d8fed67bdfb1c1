/*
 * Delivers data messages to SonicFirebaseMessagingService the way the messaging event intent does,
 * then checks the notification it posts. The first test runs setup and waits for the channel it
 * creates. It then expects one notification on that channel, with the message's title and text,
 * whose content intent opens the store page of the package named in the message. The second test
 * skips setup and expects a message without a title to post nothing.
 */
package com.landavo.sonicfcm

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.melvalia.ringtones.wingtech.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.melvalia.ringtones.wingtech.idleUntil
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SonicFCMTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)!!
    private val notifications = shadowOf(manager)
    /**
     * The channel id comes from the app's string resource, the same id the first test waits for
     * after setup.
     */
    private val channelId = app.getString(R.string.default_notification_channel_id)

    private fun deliver(vararg data: Pair<String, String>) {
        // Each data pair travels as a string extra on the messaging intent.
        val intent = Intent("com.google.firebase.MESSAGING_EVENT")
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        // create() then startCommand hands the intent to the service, with flags 0 and start id 1.
        Robolectric.buildService(SonicFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun setupThenDataMessagePostsNotificationOpeningStorePage() {
        SonicFCM.launchSetupFCM(app, app.packageName)
        // The channel appears asynchronously, so the main looper is idled until it exists.
        idleUntil("notification channel") { manager.getNotificationChannel(channelId) != null }

        // The icon can't load here (no such file), so the notification is posted without it.
        deliver("icon" to "file:///missing/icon.png", "title" to "New tones", "short_desc" to "Try them",
            "package" to "com.example.tones")
        idleUntil("notification") { notifications.allNotifications.isNotEmpty() }

        val notification = notifications.allNotifications.single()
        assertEquals(channelId, notification.channelId)
        assertEquals("New tones", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Try them", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The content intent's data is the market details URI for the package named in the
        // message.
        assertEquals(Uri.parse("market://details?id=com.example.tones"),
            shadowOf(notification.contentIntent).savedIntent.data)
    }

    @Test
    fun messageWithoutTitlePostsNothing() {
        deliver("icon" to "file:///missing/icon.png", "short_desc" to "Try them", "package" to "com.example.tones")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
