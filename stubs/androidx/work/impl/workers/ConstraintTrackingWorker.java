// Stand-in for WorkManager's ConstraintTrackingWorker (not on the classpath), with the fields
// the app reads: the lock, whether the constraints are unmet, and the worker's result future.
package androidx.work.impl.workers;

import androidx.concurrent.futures.ResolvableFuture;

public class ConstraintTrackingWorker {
    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet;
    public final ResolvableFuture<Object> mFuture = ResolvableFuture.create();
}
