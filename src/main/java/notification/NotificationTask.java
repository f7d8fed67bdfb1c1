package notification;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.landavo.sonicfcm.SonicFirebaseMessagingService;
import com.melvalia.ringtones.wingtech.R;

/**
 * Posts a push message as a notification: its title and short description, the icon as large icon
 * when it loads (without one when it doesn't), and a tap opening the store page of its package.
 * Runs on the main thread, where the icon load has to start.
 */
public final class NotificationTask implements Runnable {
    private final Context context;
    private final String icon;
    private final String title;
    private final String description;
    private final String packageName;

    public NotificationTask(Context context, String icon, String title, String description, String feature, String packageName) {
        this.context = context;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        Glide.with(context).asBitmap().load(icon).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Either callback posts once, so the notification appears with or without the
                // icon.
                post(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                post(null);
            }

            // Nothing to release: the bitmap goes to the notification and is not kept here.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    private void post(Bitmap largeIcon) {
        // On API 26 and later this channel id must exist, or the notification is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getString(R.string.default_notification_channel_id))
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setContentTitle(title)
                .setContentText(description)
                .setLargeIcon(largeIcon)
                .setAutoCancel(true);
        // The package may be missing from the message; the notification then opens nothing.
        if (packageName != null) {
            // FLAG_IMMUTABLE is required from API 31; the intent is not meant to be filled in
            // later.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, SonicFirebaseMessagingService.createStoreIntent(packageName), PendingIntent.FLAG_IMMUTABLE));
        }
        // A fresh id for each notification, so new pushes do not replace earlier ones.
        NotificationManagerCompat.from(context).notify(SonicFirebaseMessagingService.notificationCounter.incrementAndGet(), builder.build());
    }
}
