/*
 * Robolectric tests for the app's TaskExecutor and DispatchRunnable. The first test floods a
 * four-thread pool through TaskExecutor and checks that the tasks still complete one after
 * another, in the order they were submitted, even after an earlier task throws. The second test
 * builds a DispatchRunnable for each kind code, with a target and argument of matching types, and
 * checks that the callee saw the argument. Some kinds post their work to the main looper, so that
 * test drains the shadow looper, or reads its next scheduled time, before asserting.
 */
package tasks

import android.app.Application
import android.graphics.Typeface
import android.os.Looper
import android.os.SystemClock
import android.app.job.JobParameters
import androidx.concurrent.futures.ResolvableFuture
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.TransitionInfo
import androidx.fragment.app.strictmode.Violation
import androidx.fragment.app.Operation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.WindowLayoutChangeCallbackWrapper
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.ListenableWorker
import app.executor.TaskExecutor
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import foreground.ForegroundTask
import listeners.StateListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowJobService
import trackers.StateTracker
import workrunner.StartStopToken
import workrunner.WorkLauncher
import workrunner.WorkRunner
import workstop.WorkTimeLimiter
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DispatchRunnableTest {
    /**
     * Each call builds a fresh DispatchRunnable and runs it on the calling thread, so any effect
     * that is not posted elsewhere is visible once this returns.
     */
    private fun run(kind: Int, target: Any?, argument: Any?) = DispatchRunnable(kind, target, argument).run()

    @Test
    fun serialExecutorRunsTasksInOrderAndGoesOnAfterAFailure() {
        // Tasks write to this list from pool threads and the test thread reads it, so every access
        // goes through the list's lock.
        val order = Collections.synchronizedList(mutableListOf<Int>())
        val done = CountDownLatch(1)
        // With four pool threads, the twenty adds come out in order only if TaskExecutor starts
        // each task after the previous one ends.
        val executor = TaskExecutor(Executors.newFixedThreadPool(4))
        // The throwing task goes first, so the later tasks run only if the executor moves on after
        // an exception.
        executor.execute { throw IllegalStateException("a failing task") }
        for (i in 0 until 20) executor.execute { order.add(i) }
        // Runs last, so the latch opens only after every earlier task has finished.
        executor.execute { done.countDown() }
        // The five-second bound fails the test on a stalled queue instead of hanging it.
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals((0 until 20).toList(), order)
    }

    @Test
    fun eachKindReachesItsCallee() {
        var font: Typeface? = null
        run(1, object : ResourcesCompat.FontCallback() {
            override fun onFontRetrieved(typeface: Typeface) { font = typeface }
            override fun onFontRetrievalFailed(reason: Int) {}
        }, Typeface.DEFAULT)
        assertSame(Typeface.DEFAULT, font)

        var transitionDone = false
        val operation = Operation { transitionDone = true }
        run(2, TransitionInfo(operation), operation)
        assertTrue(transitionDone)

        // Kind 4 is expected to throw the Violation it is given as its argument.
        assertThrows(Violation::class.java) { run(4, "PlayerFragment", Violation("reuse")) }

        var queued = false
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        // The owner is moved to STARTED before kind 5 runs, and the Runnable runs only after the
        // main looper is idled below.
        owner.lifecycle.currentState = Lifecycle.State.STARTED
        run(5, owner.lifecycleScope, Runnable { queued = true })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(queued)

        run(6, ProfileInstallerInitializer(), RuntimeEnvironment.getApplication())
        // Robolectric's paused looper keeps the clock still, so this is the scheduled delay: a
        // task due 5000 ms from now gives 5000, inside the accepted range.
        val delay = shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis() - SystemClock.uptimeMillis()
        assertTrue(delay in 5000..5999)

        var layout: WindowLayoutInfo? = null
        val info = WindowLayoutInfo()
        run(9, WindowLayoutChangeCallbackWrapper { layout = it }, info)
        assertSame(info, layout)

        val cancelledResult = ResolvableFuture.create<Any?>().apply { cancel(false) }
        val running = ResolvableFuture.create<Any?>()
        // The work result is already cancelled, so kind 10 is expected to cancel the running
        // future it is given.
        run(10, WorkRunner(cancelledResult), running)
        assertTrue(running.isCancelled)

        val stops = mutableListOf<Pair<StartStopToken, Int>>()
        val token = StartStopToken()
        run(11, WorkTimeLimiter(object : WorkLauncher {
            override fun stopWork(token: StartStopToken, reason: Int) { stops.add(token to reason) }
        }), token)
        // Exactly one stop is expected, with the given token and reason 3.
        assertEquals(listOf(token to 3), stops)

        val states = mutableListOf<Any?>()
        val listener = object : StateListener { override fun onStateChanged(state: Any?) { states.add(state) } }
        // The same listener appears twice, so two callbacks show that each list element is told,
        // duplicates included.
        run(12, listOf(listener, listener), StateTracker("charging"))
        assertEquals(listOf("charging", "charging"), states)

        val foreground = ResolvableFuture.create<Any?>()
        run(13, ForegroundTask(ResolvableFuture.create<Any?>(), object : ForegroundTask.Worker {
            override fun getForegroundInfoAsync() = ResolvableFuture.create<Any?>().apply { set("notification") }
        }), foreground)
        assertEquals("notification", foreground.get())

        // With the constraints unmet, the worker's own future is expected to hold Retry, whatever
        // the argument holds.
        val unmet = ConstraintTrackingWorker().apply { mAreConstraintsUnmet = true }
        run(14, unmet, ResolvableFuture.create<Any?>())
        assertTrue(unmet.mFuture.get() is ListenableWorker.Result.Retry)
        val met = ConstraintTrackingWorker()
        // With the constraints met, the value of the argument future is expected to be copied into
        // mFuture.
        run(14, met, ResolvableFuture.create<Any?>().apply { set("done") })
        assertEquals("done", met.mFuture.get())

        val service = Robolectric.setupService(JobInfoSchedulerService::class.java)
        run(3, service, Shadow.newInstanceOf(JobParameters::class.java))
        // Kind 3 is expected to call jobFinished, which ShadowJobService records.
        assertTrue(Shadow.extract<ShadowJobService>(service).isJobFinished)
    }
}
