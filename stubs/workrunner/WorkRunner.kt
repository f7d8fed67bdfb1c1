// Stand-in for WorkManager's WorkerWrapper (not on the classpath): the future of the worker's
// result.
package workrunner

import androidx.concurrent.futures.ResolvableFuture

class WorkRunner(val resultFuture: ResolvableFuture<*>)
