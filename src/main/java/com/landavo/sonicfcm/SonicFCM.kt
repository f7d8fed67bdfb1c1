/*
 * Sets up Firebase messaging: it initializes the Firebase app, registers the default notification
 * channel named by string resources on Android O and later, then subscribes to the given topic.
 * launchSetupFCM starts setupFCM on GlobalScope and drops the returned Task, so the caller gets no
 * result or error from the subscription.
 */
package com.landavo.sonicfcm

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import channels.NotificationChannels
import com.melvalia.ringtones.wingtech.R
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.image.NotificationChannelFactory

class SonicFCM {
    companion object {
        @OptIn(DelicateCoroutinesApi::class)
        @JvmStatic
        fun launchSetupFCM(context: Context, topicName: String) {
            GlobalScope.launch { setupFCM(context, topicName) }
        }

        suspend fun setupFCM(context: Context, topic: String): Task<Void> = coroutineScope {
            // A failure to initialize is only logged, and setup goes on to the channel and topic
            // steps.
            try {
                FirebaseApp.initializeApp(context)
            } catch (e: Exception) {
                Log.e("SonicFirebaseMsgService", "onCreate: ${e.message}")
            }

            // Notification channels exist only from API 26, so older devices skip channel
            // creation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelId = context.getString(R.string.default_notification_channel_id)
                val channelName = context.getString(R.string.default_notification_channel_name)

                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                NotificationChannels.ensureSupported()
                notificationManager.createNotificationChannel(
                    NotificationChannelFactory.create(channelId, channelName)
                )
            }

            // The subscription Task is returned without being awaited.
            FirebaseMessaging.getInstance()
                .subscribeToTopic(topic)
        }
    }
}
