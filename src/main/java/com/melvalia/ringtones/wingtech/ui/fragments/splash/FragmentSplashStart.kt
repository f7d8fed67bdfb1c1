package com.melvalia.ringtones.wingtech.ui.fragments.splash

import app.ads.AdsManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.navigation.ActionOnlyNavDirections
import com.bumptech.glide.NativeAdHolder
import com.melvalia.ringtones.wingtech.R
import com.melvalia.ringtones.wingtech.ui.fragments.BaseFragment
import config.AdConfig
import app.binding.SplashLayoutBinding
import kotlinx.coroutines.CoroutineScope
import utils.logEvent

/**
 * The splash of the first launch: the same initial tasks as FragmentSplash, and the splash
 * interstitial shown here when the settings ask for it.
 *
 * After that, it moves on to the language screen
 */

class FragmentSplashStart : BaseFragment<SplashLayoutBinding>(R.layout.fragment_splash_start) {
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var isAdFinished = false
    @JvmField var isDataReady = false
    @JvmField var isInterstitialReady = false
    /**
     * Ticks of the timer task; reset to FragmentSplash.STATE_IDLE once the remote config has
     * loaded.
     */
    @JvmField var tickCount = 0
    @JvmField val moveNextRunnable: Runnable = SplashStartTimerTask(this, 1)
    // navigateTo moves on only from this screen, so a second call does nothing.
    @JvmField val moveNext: () -> Unit = {
        navigateTo(R.id.fragmentSplashStart, ActionOnlyNavDirections(R.id.fragmentSplashLanguage))
    }
    // Run by FullScreenAdCallback once the screen is resumed after the ad was shown or failed to show.
    @JvmField val adFinished: suspend CoroutineScope.() -> Unit = {
        isAdFinished = true
    }

    override fun onViewReady() { }

    override fun onFirstViewCreated() {
        dataHolder.run {
            // 1.Check firebase
            remoteConfig.value.checkRemoteConfig { fetchSuccessfully ->
                if (!isAdded) return@checkRemoteConfig
                // On a failed fetch the periodic check stops and the move happens after 2000 ms,
                // whatever the flags.
                if (!fetchSuccessfully) {
                    handler.removeCallbacks(moveNextRunnable)
                    // remote config failed: go on to the language screen after a short delay
                    Handler(Looper.getMainLooper()).postDelayed(moveNext, 2000L)
                } else {
                    tickCount = FragmentSplash.STATE_IDLE
                    // Only mode 1 loads and shows the splash interstitial; other modes skip it.
                    if (AdConfig.splashAdMode == 1) {
                        Log.d("AdsInformation", "Call Admob Splash Interstitial")
                        AdsManager().loadInterstitial(
                            activity,
                            resolveString(R.string.admob_inter_setting_ids),
                            AdConfig.splashAdMode,
                            repository.sharedPreferences.getBoolean("isAppPurchasedFunnyRingtone", false),
                            networkHelper.value.isConnected()
                        ) {
                            // Runs when the load ends; showInterstitialAds marks the ad done
                            // itself if none was stored.
                            isInterstitialReady = true
                            showInterstitialAds()
                        }
                    } else {
                        // Without the splash ad both ad flags are set, so only the data wait
                        // remains.
                        isInterstitialReady = true
                        isAdFinished = true
                    }
                }
            }
            // Loaded alongside the config fetch; isDataReady is one of the flags the timer task
            // waits on.
            homeFragment.getAllRingtones {
                isDataReady = true
            }
            logEvent("splash_first_time")
        }
    }

    // Shows the loaded interstitial once; with none loaded the ad is done at once.
    fun showInterstitialAds() {
        val interstitialAd = NativeAdHolder.interstitialAd
        if (interstitialAd == null) {
            isAdFinished = true
            return
        }
        // Cleared before show, so the same ad is never shown twice.
        NativeAdHolder.interstitialAd = null
        interstitialAd.setFullScreenContentCallback(FullScreenAdCallback(this))
        interstitialAd.show(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Starts the check; the task posts itself again each second until the flags are set or
        // the tick limit forces the move on.
        handler.post(moveNextRunnable)
    }

    override fun onStop() {
        super.onStop()
        // Stops the check while hidden; onResume posts it again.
        handler.removeCallbacks(moveNextRunnable)
    }
}
