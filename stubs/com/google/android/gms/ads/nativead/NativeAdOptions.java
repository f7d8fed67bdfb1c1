// Stand-in for Google Mobile Ads' NativeAdOptions (not available here): the options of a native ad
// request; with no real ad behind it, the AdChoices placement changes nothing.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    public static final int ADCHOICES_TOP_RIGHT = 1;

    public static final class Builder {
        public Builder setAdChoicesPlacement(int placement) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
