// Stand-in for Glide's MemorySizeCalculator.DisplayMetricsScreenDimensions (package-private in
// Glide; c_2 is its merged name): the screen size taken from the display metrics.
package com.bumptech.glide;

import android.util.DisplayMetrics;

public final class c_2 {
    public final DisplayMetrics displayMetrics;

    public c_2(DisplayMetrics displayMetrics, int kind) {
        this.displayMetrics = displayMetrics;
    }
}
