/*
 * Gathers what memory sizing needs at construction: the context, its ActivityManager,
 * display-metric screen dimensions, and a multiplier that starts at the screen buffer count and
 * drops to zero on low-RAM devices.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class MemorySizeCalculator {
    public static final int SCREEN_BUFFER_COUNT = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    public float memoryMultiplier = SCREEN_BUFFER_COUNT;
    public final Context context;
    public final ActivityManager activityManager;
    public final com.bumptech.glide.DisplayMetricsScreenDimensions pool;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.pool = new com.bumptech.glide.DisplayMetricsScreenDimensions(context.getResources().getDisplayMetrics(), 3);
        // The API check runs first, so isLowRamDevice is only asked on API 26 and up; there the
        // multiplier starts at 1 and becomes 0 when the device reports low RAM.
        if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
            this.memoryMultiplier = 0.0f;
        }
    }
}
