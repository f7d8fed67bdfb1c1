package safeclick

import android.os.SystemClock
import android.view.View
import com.melvalia.ringtones.wingtech.helpers.listeners.SafeClickListeners

/**
 * Passes a click on to onSafeClick unless it comes within INTERVAL ms of the last accepted click
 * on any view (SafeClickListeners.lastClickTime is shared), which drops double taps.
 */
class SafeClickListener(private val onSafeClick: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        // Dropped taps don't move lastClickTime, so a stream of rapid taps can't keep the window
        // open.
        if (SystemClock.elapsedRealtime() - SafeClickListeners.lastClickTime < INTERVAL) return
        SafeClickListeners.lastClickTime = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }

    companion object {
        /**
         * CoreTest and DrawerTest wait 1100 ms between taps, just over this value.
         */
        const val INTERVAL = 1000L
    }
}
