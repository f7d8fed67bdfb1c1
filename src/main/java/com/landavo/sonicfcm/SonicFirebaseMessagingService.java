/*
 * Receives push messages and turns a data payload into a notification posted on the main thread. A
 * message is acted on only when its data map holds icon, title and short_desc; feature and package
 * are optional and passed on even when null. notificationCounter is a static atomic counter shared
 * by every instance. createStoreIntent builds a view intent for a package's store page.
 */
package com.landavo.sonicfcm;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.concurrent.atomic.AtomicInteger;

import notification.NotificationTask;

public final class SonicFirebaseMessagingService extends FirebaseMessagingService {
    public static final AtomicInteger notificationCounter = new AtomicInteger();

    /**
     * Builds but does not start an ACTION_VIEW intent whose URI ends with packageName.
     */
    public static Intent createStoreIntent(String packageName) {
        Intent intent;
        try {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=".concat(packageName)));
        } catch (ActivityNotFoundException e) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName)));
        }
        return intent;
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages whose data map is empty are only ignored here, with nothing logged.
        if (!remoteMessage.getData().isEmpty()) {
            Log.d("SonicFirebaseMsgService", "Message data payload: " + remoteMessage.getData());
            String icon = remoteMessage.getData().get("icon");
            String title = remoteMessage.getData().get("title");
            String description = remoteMessage.getData().get("short_desc");
            String feature = remoteMessage.getData().get("feature");
            String packageName = remoteMessage.getData().get("package");
            if (icon != null && title != null && description != null) {
                // Firebase calls this method off the main thread, so the main-looper Handler moves
                // NotificationTask onto the UI thread.
                new Handler(getMainLooper()).post(new NotificationTask(this, icon, title, description, feature, packageName));
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        // Only delegates to the superclass; the token is not stored or sent anywhere here.
        super.onNewToken(token);
    }
}
