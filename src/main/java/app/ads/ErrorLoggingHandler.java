package app.ads;

import android.util.Log;

import app.listeners.AdStatusReceiver;

import app.coroutines.ExceptionHandlerKey;
import app.coroutines.ExceptionHandler;

import app.status.AdStatusCallback;

import app.context.ContextElement;
import app.context.ExecutionContext;

/**
 * Registered under ExceptionHandlerKey.KEY, so a context holds at most one such handler.
 */
public final class ErrorLoggingHandler extends ContextElement implements ExceptionHandler {
    public final AdStatusCallback callback;

    public ErrorLoggingHandler(AdStatusReceiver receiver) {
        super(ExceptionHandlerKey.KEY);
        this.callback = receiver;
    }

    @Override // ExceptionHandler
    public final void handleError(ExecutionContext context, Throwable th) {
        StringBuilder sb = new StringBuilder();
        sb.append(th.getMessage());
        Log.e("adStatus", sb.toString());
        // String.valueOf turns a null message into the text "null", so onAdFailed never gets null
        // from here.
        String msg = String.valueOf(th.getMessage());
        this.callback.onAdFailed(msg);
    }
}
