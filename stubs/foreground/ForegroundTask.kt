// Stand-in for WorkManager's WorkForegroundRunnable (not on the classpath): the future of the
// foreground task and the worker whose foreground info it asks for.
package foreground

import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture

class ForegroundTask(val future: ResolvableFuture<*>, val worker: Worker) {
    /** The part of WorkManager's ListenableWorker that the task calls. */
    interface Worker {
        fun getForegroundInfoAsync(): ListenableFuture<*>
    }
}
