package channels;

import android.os.Build;

public final class NotificationChannels {
    /**
     * Notification channels exist only from API 26 (O); callers check the version first.
     */
    public static void ensureSupported() {
        // Throws rather than returning false, so a missed version check fails at once below O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new UnsupportedOperationException("Notification channels need API 26");
        }
    }
}
