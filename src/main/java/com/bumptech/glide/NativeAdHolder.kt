package com.bumptech.glide

import android.app.Activity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import java.lang.ref.WeakReference

/**
 * The app's ad state: the preloaded native ad and its flags, and the loaded interstitial.
 */
object NativeAdHolder {
    /**
     * While set, displayNative shows it instead of loading another.
     */
    @JvmField var nativeAd: NativeAd? = null
    // A native load is in progress.
    @JvmField var isLoading = false
    // Set before the activity is recreated, so its destroy keeps the native ad.
    @JvmField var skipNextDestroy = false
    /**
     * FragmentSplashStart clears this before showing, so a loaded interstitial shows only once.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    // The activity showing the native ad.
    @JvmField var activityRef: WeakReference<Activity>? = null
    @JvmField var nativeAdLoaded = false
    @JvmField var nativeAdShown = false
}
