/*
 * Serves as a coroutine exception handler that logs each uncaught throwable's message under
 * "adStatus" and reports it to the stored callback as a failed ad.
 */
package app.ads;

import android.util.Log;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.status.AdStatusCallback;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Registered under CoroutineExceptionHandler.Key, so a context holds at most one such handler.
 */
public final class ErrorLoggingHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final AdStatusCallback callback;

    public ErrorLoggingHandler(AdStatusCallback receiver) {
        super(CoroutineExceptionHandler.Key);
        this.callback = receiver;
    }

    @Override // CoroutineExceptionHandler
    public final void handleException(CoroutineContext context, Throwable th) {
        StringBuilder sb = new StringBuilder();
        sb.append(th.getMessage());
        Log.e("adStatus", sb.toString());
        // String.valueOf turns a null message into "null", so onAdFailed never gets null; the log
        // line above does the same through StringBuilder.
        String msg = String.valueOf(th.getMessage());
        this.callback.onAdFailed(msg);
    }
}
