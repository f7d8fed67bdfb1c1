/*
 * Runs tasks through a SequentialExecutor built over the given ExecutorService. That executor is
 * reached both through execute and as a coroutine dispatcher, so Runnables and coroutines share
 * it. The class also holds a Handler on the main looper and a MainThreadPoster that receives this
 * instance.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import app.mainthread.MainThreadPoster;

import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import app.serial.SequentialExecutor;

public final class TaskExecutor implements TaskRunner {
    public final CoroutineDispatcher dispatcher;
    public final Handler mainHandler;
    public final MainThreadPoster poster;
    public final SequentialExecutor serialExecutor;

    public TaskExecutor(ExecutorService executorService) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        // The poster gets this before the constructor finishes: mainHandler is already set, but
        // serialExecutor and dispatcher are still null.
        this.poster = new MainThreadPoster(this);
        SequentialExecutor sequentialExecutor = new SequentialExecutor(executorService);
        this.serialExecutor = sequentialExecutor;
        this.dispatcher = ExecutorsKt.from(sequentialExecutor);
    }

    public final void execute(Runnable runnable) {
        this.serialExecutor.execute(runnable);
    }
}
