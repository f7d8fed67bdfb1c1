package app.serial;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import tasks.DispatchRunnable;

/**
 * WorkManager's SerialExecutorImpl, also named tasks.SerialExecutor: runs its tasks one at a time,
 * in the order given, on the wrapped executor. Each task is a DispatchRunnable of kind 8, which
 * calls scheduleNext when its runnable is done.
 */
public final class SequentialExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SequentialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (tasks) {
            tasks.add(new DispatchRunnable(this, command));
            // While a task runs, its wrapper calls scheduleNext when done, so only an idle
            // executor starts one here.
            if (active == null) {
                scheduleNext();
            }
        }
    }

    public void scheduleNext() {
        synchronized (tasks) {
            // An empty queue leaves active null, so the next execute starts the chain again.
            if ((active = tasks.poll()) != null) {
                executor.execute(active);
            }
        }
    }
}
