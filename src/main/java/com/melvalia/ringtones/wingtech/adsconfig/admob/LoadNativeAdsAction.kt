/*
 * Builds and starts an AdMob native ad request for one activity and ad unit. The class also serves
 * as a coroutine body: invoke calls load directly and returns Unit without suspending. Loaded
 * native ads go to NativeAdLoadedListener. Ad lifecycle events go to AdmobNativeListener, together
 * with the preload holder and the status callback. The AdChoices icon is placed at the top right.
 */
package com.melvalia.ringtones.wingtech.adsconfig.admob

import app.ads.AdmobNativeListener
import app.ads.NativeAdLoadedListener
import app.status.AdStatusCallback
import android.app.Activity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class LoadNativeAdsAction(
    private val activity: Activity,
    private val adUnitId: String,
    private val adHolder: AdmobPreLoadNativeAds,
    private val adCallback: AdStatusCallback
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    // The coroutine body AdmobPreLoadNativeAds launches: it only starts the request.
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        load()
        return Unit
    }

    fun load() {
        val adLoader = AdLoader.Builder(activity, adUnitId)
            .forNativeAd(NativeAdLoadedListener())
            .withAdListener(AdmobNativeListener(adHolder, adCallback))
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()
            ).build()

        val adRequest = AdRequest.Builder().build()
        // loadAd returns at once, and results arrive later through the listeners attached to the
        // loader above.
        adLoader.loadAd(adRequest)
    }
}
