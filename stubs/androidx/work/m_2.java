// Stand-in for WorkManager's ListenableWorker.Result.Retry (WorkManager is not on the classpath;
// m_2 is its merged name): the result that asks for the work to be retried.
package androidx.work;

public final class m_2 {
}
