// Stand-in for WorkManager's ListenableWorker (WorkManager is not on the classpath): only the
// result that asks for the work to be retried.
package androidx.work;

public abstract class ListenableWorker {
    public abstract static class Result {
        public static final class Retry extends Result {
        }
    }
}
