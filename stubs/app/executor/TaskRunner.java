// Stand-in for WorkManager's TaskExecutor interface (androidx.work.impl.utils.taskexecutor,
// not on the classpath): runs tasks in the background.
package app.executor;

public interface TaskRunner {
    void execute(Runnable runnable);
}
