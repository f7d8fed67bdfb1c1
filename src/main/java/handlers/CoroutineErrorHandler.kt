package handlers

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Logs an exception that escapes a view model's coroutine instead of crashing the app; `source`
 * tells which view model launched it (0 home, 1 settings).
 */
class CoroutineErrorHandler(private val source: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * Only uncaught exceptions of launched coroutines reach here; async failures stay in their
     * Deferred.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("CoroutineErrorHandler", "coroutine of source $source failed", exception)
    }
}
