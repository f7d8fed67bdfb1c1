package common

import androidx.lifecycle.MutableLiveData

/**
 * State shared between screens: downloadFinished turns true when a tone copy ends (successfully or
 * not); the loading dialog closes on it and resets it.
 */
object SharedState {
    /**
     * It keeps its last value, so new observers get it until it is reset.
     */
    @JvmField
    val downloadFinished = MutableLiveData<Boolean>()
}
