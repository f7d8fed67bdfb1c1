package callbacks

import android.util.Log

/**
 * The end of an interstitial load or show as the main screen asks for it: nothing waits on it, so
 * it only logs.
 */
class InterstitialAdCallback : () -> Unit {
    /**
     * Any work added here runs each time an interstitial is done.
     */
    override fun invoke() {
        Log.d("AdsInformation", "interstitial done")
    }
}
