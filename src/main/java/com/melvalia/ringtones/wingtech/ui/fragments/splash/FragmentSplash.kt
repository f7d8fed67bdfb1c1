package com.melvalia.ringtones.wingtech.ui.fragments.splash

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
import config.AdConfig
import app.binding.BaseProgressDialogBinding
import utils.logEvent

/**
 * This fragment is the first fragment that appears when the app is launched
 * it performs some initial tasks like fetch network, data and admob ads
 *
 * After that, it initializes the MainActivity
 */

class FragmentSplash : BaseFragment<BaseProgressDialogBinding>(R.layout.fragment_splash) {
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var isAdFinished = false
    @JvmField var isDataReady = false
    @JvmField var tickCount = 0
    @JvmField val moveNextRunnable: Runnable = SplashTimerTask(this, 1)
    @JvmField val moveNext: () -> Unit = {
        lifecycleScope.launchWhenResumed {
            if (isAdded) {
                val activity = activity as SplashActivity
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            }
        }
    }

    companion object {
        const val STATE_IDLE = 0
    }

    override fun onViewReady() { }

    override fun onFirstViewCreated() {
        dataHolder.run {
            // 1.Check firebase
            remoteConfig.value.checkRemoteConfig fetchRemoteConfig@{ fetchSuccessfully ->
                Log.d("REMOTE_CONFIG", "fetchSuccessfully")
                // The callback can arrive after the fragment is detached; touching activity or
                // resources then would fail.
                if (!isAdded) return@fetchRemoteConfig
                if (!fetchSuccessfully) {
                    // Stops the timer task so it cannot also start MainActivity alongside the
                    // delayed move below.
                    handler.removeCallbacks(moveNextRunnable)
                    // remote config failed: go on to the main screen after a short delay
                    Handler(Looper.getMainLooper()).postDelayed(moveNext, 2000L)
                } else {
                    tickCount = STATE_IDLE
                    if (!isAdded) return@fetchRemoteConfig
                    // Mode 0 and unknown modes skip the ad; only mode 1 loads an interstitial, and
                    // the listener is expected to set isAdFinished.
                    when (AdConfig.splashAdMode) {
                        0 -> {
                            isAdFinished = true
                        }
                        1 -> {
                            Log.d("AdsInformation", "Call Admob Splash Interstitial")
                            AdsManager().loadInterstitial(
                                activity,
                                resolveString(R.string.admob_inter_setting_ids),
                                AdConfig.splashAdMode,
                                repository.sharedPreferences.getBoolean("isAppPurchasedFunnyRingtone", false),
                                networkHelper.value.isConnected()
                            ) { isAdFinished = true }
                        }
                        else -> {
                            isAdFinished = true
                        }
                    }

                }

            }
            // Data readiness is tracked apart from the ad, and both flags must be true before
            // moving on.
            homeFragment.getAllRingtones {
                isDataReady = true
            }
            logEvent("splash_second_time")
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts the check; the task posts itself again each second until both flags are set or
        // the tick limit forces the move on.
        handler.post(moveNextRunnable)
    }

    override fun onStop() {
        super.onStop()
        // Drops a pending check so nothing fires while the fragment is stopped.
        handler.removeCallbacks(moveNextRunnable)
    }

}
