package app.image;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannelFactory {
    /**
     * The push notifications' channel, at the default importance.
     */
    public static NotificationChannel create(String channelId, String channelName) {
        // NotificationChannel needs API 26 or later, so call this only on O and above.
        return new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
