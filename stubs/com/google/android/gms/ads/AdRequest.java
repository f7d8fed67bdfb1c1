// Stand-in for Google Mobile Ads' AdRequest (not available here): a request for an ad; with no
// network behind it, its network extras change nothing.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    public static final class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
