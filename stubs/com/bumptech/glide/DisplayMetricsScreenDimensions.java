// Stand-in for Glide's MemorySizeCalculator.DisplayMetricsScreenDimensions (package-private in
// Glide): the screen size taken from the display metrics.
package com.bumptech.glide;

import android.util.DisplayMetrics;

public final class DisplayMetricsScreenDimensions {
    public final DisplayMetrics displayMetrics;

    public DisplayMetricsScreenDimensions(DisplayMetrics displayMetrics, int kind) {
        this.displayMetrics = displayMetrics;
    }
}
