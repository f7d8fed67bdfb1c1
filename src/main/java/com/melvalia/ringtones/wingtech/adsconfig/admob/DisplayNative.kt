package com.melvalia.ringtones.wingtech.adsconfig.admob

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.status.AdStatusCallback
import app.ui.BaseActivity
import com.bumptech.glide.NativeAdHolder
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.melvalia.ringtones.wingtech.R
import com.melvalia.ringtones.wingtech.adsconfig.admob.enums.NativeType
import config.AdConfig
import java.lang.ref.WeakReference

/**
 * Shows the preloaded native ad in adsPlaceHolder; with none held, loads one (when the settings,
 * the purchase flag and the network allow it) and shows it once loaded. The native ad view has one
 * look, so type changes nothing.
 */
fun AdmobPreLoadNativeAds.displayNative(act: FragmentActivity?, adsPlaceHolder: ViewGroup, type: NativeType) {
    // Without an activity nothing is shown or loaded.
    if (act == null) return
    val nativeAd = NativeAdHolder.nativeAd
    if (nativeAd != null) {
        showNative(act, adsPlaceHolder, nativeAd)
        return
    }
    // The cast throws for an activity that is not a BaseActivity.
    val holder = (act as BaseActivity).preferences
    loadNativeAds(
        act,
        act.getString(R.string.admob_native_language_id),
        AdConfig.nativeLanguage,
        holder.getRepository().sharedPreferences.getBoolean("isAppPurchasedFunnyRingtone", false),
        holder.networkHelper.value.isConnected(),
        object : AdStatusCallback {
            override fun onAdLoaded() {
                // The ad is read from NativeAdHolder; if it is still null there, nothing is shown.
                NativeAdHolder.nativeAd?.let { showNative(act, adsPlaceHolder, it) }
            }

            override fun onAdFailed(message: String) {
                // A failed load hides the placeholder instead of leaving it empty.
                adsPlaceHolder.visibility = View.GONE
            }
        }
    )
}

private fun showNative(act: Activity, adsPlaceHolder: ViewGroup, nativeAd: NativeAd) {
    val adView = NativeAdView(act)
    adView.setNativeAd(nativeAd)
    // Cleared first so a second show replaces the old view instead of adding another.
    adsPlaceHolder.removeAllViews()
    adsPlaceHolder.addView(adView)
    adsPlaceHolder.visibility = View.VISIBLE
    NativeAdHolder.activityRef = WeakReference(act)
    NativeAdHolder.nativeAdShown = true
}
