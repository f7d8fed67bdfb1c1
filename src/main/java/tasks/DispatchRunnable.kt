/*
 * Runs one of many small callbacks, picked by the integer kind, with target and argument cast to
 * the types that kind expects. A caller builds the runnable with a kind and two objects, or with
 * the SequentialExecutor constructor, which fixes kind 8, and hands it to whatever will call run.
 * Target and argument are never checked against the kind, so a mismatch shows up as a
 * ClassCastException inside run. Kinds without a branch, including 3, fall to the else case, which
 * finishes a JobInfoSchedulerService job.
 */
package tasks

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.SpecialEffectsInfo
import androidx.fragment.app.TransitionInfo
import androidx.fragment.app.strictmode.Violation
import androidx.fragment.app.Operation
import androidx.core.content.res.ResourcesCompat.FontCallback
import androidx.core.os.HandlerCompat
import androidx.concurrent.futures.ResolvableFuture
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.WindowLayoutChangeCallbackWrapper
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.ListenableWorker
import app.serial.SequentialExecutor
import com.melvalia.ringtones.wingtech.ui.fragments.player.PlayerFragment
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import foreground.ForegroundTask
import invalidation.InvalidationClient
import invalidation.ObserverWrapper
import invalidation.TableObserver
import java.util.Random
import java.util.concurrent.Future
import kotlin.jvm.internal.Ref
import kotlin.math.max
import com.google.common.util.concurrent.ListenableFuture
import listeners.StateListener
import trackers.StateTracker
import utils.logException
import workrunner.StartStopToken
import workrunner.WorkRunner
import workstop.WorkTimeLimiter

/**
 * Runnable that runs one of several small tasks, chosen by [kind],
 * on the given [target] and [argument].
 */
@Suppress("UNCHECKED_CAST")
class DispatchRunnable : Runnable {
    val kind: Int
    val target: Any?
    val argument: Any?

    constructor(kind: Int, target: Any?, argument: Any?) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    /**
     * Builds the kind-8 form: run the task, then let the owning executor schedule its next one.
     */
    constructor(owner: SequentialExecutor, runnable: Runnable) {
        this.kind = 8
        this.argument = runnable
        this.target = owner
    }

    /**
     * Walks the tracker's observer map, casting each entry's key to TableObserver and its value to
     * ObserverWrapper. The loop ends only by returning once the iterator runs out.
     */
    private fun notifyObservers() {
        val client = target as InvalidationClient
        val tables = argument as Array<String>

        val invalidationTracker = client.tracker

        val tableNames = tables.copyOf()
        // Holding the map's monitor keeps out other code that synchronizes on the same map while
        // the iteration runs.
        synchronized(invalidationTracker.observerMap) {
            val iterator = invalidationTracker.observerMap.iterator()
            while (true) {
                val safeIterator = iterator as Iterator<*>
                if (!safeIterator.hasNext()) {
                    return
                }
                val entry = safeIterator.next() as Map.Entry<*, *>
                val key = (entry.key) as TableObserver
                val value = (entry.value) as ObserverWrapper
            }
        }
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                val executor = this.target as SequentialExecutor
                val runnable = this.argument as Runnable
                // The finally block calls scheduleNext even when the task throws, so the
                // executor's queue keeps moving. The exception still propagates to the caller of
                // run.
                try {
                    runnable.run()
                    return
                } finally {
                    executor.scheduleNext()
                }
            }

            1 -> {
                val callback = this.target as FontCallback
                val typeface = this.argument as Typeface
                callback.onFontRetrieved(typeface)
            }

            2 -> {
                val transitionInfo: SpecialEffectsInfo = this.target as TransitionInfo
                val operation = this.argument as Operation
                // Marks the transition's special effect done. The log line is written only when
                // verbose logging is on for the FragmentManager tag.
                transitionInfo.completeSpecialEffect()
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed")
                }
            }

            4 -> {
                val fragmentName = this.target as String
                val violation = this.argument as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation)
                // Rethrowing the violation makes the PENALTY_DEATH policy end the thread that runs
                // this.
                throw violation
            }

            // The runnable is deferred until the lifecycle is at least STARTED.
            5 -> {
                (this.target as LifecycleCoroutineScope).launchWhenStarted { (argument as Runnable).run() }
            }

            6 -> {
                val target = this.target as ProfileInstallerInitializer
                val context = this.argument as Context
                // From API 28 the handler comes from HandlerCompat.createAsync; older versions
                // post through a plain main-looper Handler.
                val handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) HandlerCompat.createAsync(Looper.getMainLooper()) else Handler(Looper.getMainLooper())
                // The delay is 5000 ms plus Random().nextInt(1000), since max(1000, 1) is 1000.
                // That adds 0 to 999 ms, so the post fires between 5000 and 5999 ms later.
                handler.postDelayed(
                    ContextRunnable(context, 1),
                    Random().nextInt(max(1000, 1)).toLong() + 5000
                )
            }

            7 -> {
                notifyObservers()
            }

            8 -> {
                // Same as kind 0, but this is the form built by the SequentialExecutor
                // constructor.
                val runnable = this.argument as Runnable
                val executor = this.target as SequentialExecutor
                try {
                    runnable.run()
                    return
                } finally {
                    executor.scheduleNext()
                }
            }

            9 -> {
                val callbackWrapper = this.target as WindowLayoutChangeCallbackWrapper
                val layoutInfo = this.argument as WindowLayoutInfo
                callbackWrapper.callback.accept(layoutInfo)
            }

            10 -> {
                val runner = this.target as WorkRunner
                val future: Future<*> = this.argument as ListenableFuture<*>
                // The passed future is cancelled only when the runner's result future holds a
                // cancellation; otherwise it is left alone.
                if (runner.resultFuture.isCancelled) {
                    future.cancel(true)
                }
            }

            11 -> {
                val timeLimiter = this.target as WorkTimeLimiter
                with(this.argument as StartStopToken) {
                    // Stops the work tied to this token, with 3 passed as stopWork's second
                    // argument.
                    timeLimiter.launcher.stopWork(this, 3)
                }
            }

            12 -> {
                val list = this.target as List<StateListener>
                val tracker = this.argument as StateTracker
                // Listeners are called in list order, and each one gets currentState as read at
                // the moment of its own call.
                val it = list.iterator()
                while (it.hasNext()) {
                    it.next().onStateChanged(tracker.currentState)
                }
            }

            13 -> {
                val task = this.target as ForegroundTask
                val foregroundFuture = this.argument as ResolvableFuture<Any?>
                // A cancelled task cancels the foreground future too. Otherwise the foreground
                // future resolves with whatever the worker's getForegroundInfoAsync future yields.
                if (task.future.isCancelled) {
                    foregroundFuture.cancel(true)
                } else {
                    foregroundFuture.setFuture(task.worker.getForegroundInfoAsync())
                }
            }

            14 -> {
                val worker = this.target as ConstraintTrackingWorker
                val innerFuture = this.argument as ListenableFuture<Any?>
                // The flag read and the update of worker.mFuture happen under the same lock, so they
                // do not interleave with other code holding worker.mLock.
                synchronized(worker.mLock) {
                    // When constraints are unmet, the result becomes Retry and innerFuture is
                    // ignored.
                    if (worker.mAreConstraintsUnmet) {
                        val future = worker.mFuture
                        future.set(ListenableWorker.Result.Retry())
                    } else {
                        worker.mFuture.setFuture(innerFuture)
                    }
                }

            }

            15 -> {
                val ref = this.target as Ref.IntRef
                val fragment = this.argument as PlayerFragment
                // The position is kept in whole seconds: for example, 61500 ms gives 61. It stays
                // 0 when mediaPlayer is null.
                var seconds = 0
                try {
                    fragment.mediaPlayer?.let {
                        seconds = (it.currentPosition) / 1000
                    }
                } catch (e: Exception) {
                    // After a failed read the player is reset and read once more. If that also
                    // fails, seconds keeps its current value.
                    try {
                        fragment.mediaPlayer?.reset()
                        fragment.mediaPlayer?.let {
                            seconds = (it.currentPosition) / 1000
                        }
                    } catch (e: Exception) {
                        // the position stays at zero when the player cannot recover
                    }
                }
                // The result goes into the shared IntRef, so code holding the same ref sees the
                // latest position.
                ref.element = seconds

                try {
                    // The seek bar is updated only while the fragment is added. A null binding or
                    // any other error is logged instead of thrown.
                    if (fragment.isAdded) {
                        fragment.binding!!.controls.seekBar.setProgress(ref.element)
                    }
                } catch (e: Exception) {
                    logException("initializeSeekBarTAG", e)
                }
                // fragment.runnable is posted again after 1000 ms even when the update above
                // failed, so the polling keeps going.
                fragment.handler.postDelayed(fragment.runnable, 1000)
            }

            else -> {
                (this.target as JobInfoSchedulerService).jobFinished(this.argument as JobParameters, false)
            }
        }
    }
}
