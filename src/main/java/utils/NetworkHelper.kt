package utils

import android.net.ConnectivityManager

/**
 * The one "internet connected" check that remote config, ads and the splash screens ask.
 */
class NetworkHelper(private val connectivityManager: ConnectivityManager) {
    /**
     * No active network gives null, which counts as not connected.
     */
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true
}
