// Stand-in for WorkManager's ConstraintTrackingWorker (not on the classpath), with the merged
// names of the fields the app reads: h the lock, i whether the constraints are unmet, j the
// worker's result future.
package androidx.work.impl.workers;

import androidx.concurrent.futures.ResolvableFuture;

public class ConstraintTrackingWorker {
    public final Object h = new Object();
    public volatile boolean i;
    public final ResolvableFuture<Object> j = ResolvableFuture.create();
}
