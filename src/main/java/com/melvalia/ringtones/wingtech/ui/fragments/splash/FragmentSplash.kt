package com.melvalia.ringtones.wingtech.ui.fragments.splash

import adlisteners.SplashAdListener
import app.ads.AdsManager
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.melvalia.ringtones.wingtech.R
import com.melvalia.ringtones.wingtech.ui.activity.MainActivity
import com.melvalia.ringtones.wingtech.ui.activity.SplashActivity
import com.melvalia.ringtones.wingtech.ui.fragments.BaseFragment
import config.AdsConfig
import app.binding.BaseProgressDialogBinding
import logging.AppLogger

/**
 * This fragment is the first fragment that appears when the app is launched
 * it performs some initial tasks like fetch network, data and admob ads
 *
 * After that, it initializes the MainActivity
 */

class FragmentSplash : BaseFragment<BaseProgressDialogBinding>(R.layout.fragment_splash) {
    val handler = Handler(Looper.getMainLooper())
    var isAdFinished = false
    var isDataReady = false
    var remoteConfigState = 0
    val moveNextRunnable: Runnable = SplashTimerTask()

    companion object {
        const val STATE_IDLE = 0
    }

    override fun onViewReady() { }

    override fun onFirstViewCreated() {
        dataHolder.run {
            // 1.Check firebase
            remoteConfig.value.fetchRemoteConfig { fetchSuccessfully ->
                Log.d("REMOTE_CONFIG", "fetchSuccessfully")
                // The callback can arrive after the fragment is detached; touching activity or
                // resources then would fail.
                if (!isAdded) return@fetchRemoteConfig
                if (!fetchSuccessfully) {
                    // Stops the timer task so it cannot also start MainActivity alongside the
                    // delayed move below.
                    handler.removeCallbacks(moveNextRunnable)
                    // remote config failed: go on to the main screen after a short delay
                    val moveNext: () -> Unit = {
                        lifecycleScope.launchWhenResumed {
                            if (isAdded) {
                                val activity = activity as SplashActivity
                                activity.startActivity(Intent(activity, MainActivity::class.java))
                                activity.finish()
                            }
                        }
                    }
                    Handler(Looper.getMainLooper()).postDelayed(moveNext, 2000L)
                } else {
                    remoteConfigState = STATE_IDLE
                    if (!isAdded) return@fetchRemoteConfig
                    // Mode 0 and unknown modes skip the ad; only mode 1 loads an interstitial, and
                    // the listener is expected to set isAdFinished.
                    when (AdsConfig.splashAdMode) {
                        0 -> {
                            isAdFinished = true
                        }
                        1 -> {
                            Log.d("AdsInformation", "Call Admob Splash Interstitial")
                            AdsManager().loadInterstitial(
                                activity,
                                resolveString(R.string.admob_inter_setting_ids),
                                AdsConfig.splashAdMode,
                                preferences.sharedPreferences.getBoolean("isAppPurchasedFunnyRingtone", false),
                                networkHelper.value.isNetworkAvailable(),
                                SplashAdListener(this@FragmentSplash, 0)
                            )
                        }
                        else -> {
                            isAdFinished = true
                        }
                    }

                }

            }
            // Data readiness is tracked apart from the ad, and both flags must be true before
            // moving on.
            cacheManager.load {
                isDataReady = true
            }
            AppLogger.logEvent("splash_second_time")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs one check on each resume; the task does not repost itself, so a later change of
        // flags needs another resume or post to be seen.
        handler.post(moveNextRunnable)
    }

    override fun onStop() {
        super.onStop()
        // Drops a pending check so nothing fires while the fragment is stopped.
        handler.removeCallbacks(moveNextRunnable)
    }

    private inner class SplashTimerTask : Runnable {
        override fun run() {
            // Skips the check once detached, since activity and lifecycleScope would no longer be
            // valid.
            if (!isAdded) return

            val gotDataReady = isDataReady
            if (gotDataReady && isAdFinished) {
                lifecycleScope.launchWhenResumed {
                    if (isAdded) {
                        // Casts without a check, so this fragment must only be hosted by
                        // SplashActivity.
                        val activity = activity as SplashActivity
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                        activity.finish()
                    }
                }
            }
        }
    }

}
