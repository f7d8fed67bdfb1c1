package app.mainthread;

import java.util.concurrent.Executor;

import app.executor.TaskExecutor;

/**
 * WorkManagerTaskExecutor's main-thread executor: posts each runnable to the task executor's
 * main-looper handler.
 */
public final class MainThreadPoster implements Executor {
    private final TaskExecutor taskExecutor;

    public MainThreadPoster(TaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    @Override
    public void execute(Runnable runnable) {
        // post always queues, so the runnable runs later even when called from the main thread.
        taskExecutor.mainHandler.post(runnable);
    }
}
