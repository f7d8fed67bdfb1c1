package com.melvalia.ringtones.wingtech

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.melvalia.ringtones.wingtech.ui.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start (README): `mvn -B -ntp test -Dtest=AppLauncher`. Starts SplashActivity under
 * Robolectric as the launcher intent does, with the host's media info provider (AppTestRunner),
 * runs the main looper until each screen has settled, prints each screen it passes through and its
 * texts, follows the activity each one starts, and saves a screenshot of the last to target/app.png.
 * On a first launch the language screen waits for the user: the launcher taps Continue, keeping
 * the language marked, as a user accepting it would.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    /**
     * Flattens the view tree depth first, each view before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * isShown still counts views clipped or scrolled away; the visible rect drops them.
     */
    private fun onScreen(view: View) = view.isShown && view.getGlobalVisibleRect(Rect())

    private fun destination(activity: Activity) = (activity as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<NavHostFragment>().firstOrNull()?.navController?.currentDestination

    /** Idles until the screen stops changing and no plain progress bar shows, then prints it. */
    private fun settle(activity: Activity, print: Boolean = true) {
        val root = activity.window.decorView
        var last = destination(activity)?.id
        var still = 0
        val deadline = System.currentTimeMillis() + 30_000
        // Settled after 30 quiet 100 ms steps (3 s of looper time) with the same destination and
        // no spinner. It stops early after 30 s of wall time or once the activity finishes.
        while (still < 30 && !activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The real sleep lets background threads post work that the next idle then runs.
            Thread.sleep(10)
            val now = destination(activity)?.id
            // Exact class, so only plain ProgressBars count, not subclasses.
            val loading = views(root).any { it.javaClass == ProgressBar::class.java && onScreen(it) }
            still = if (now == last && !loading) still + 1 else 0
            last = now
        }
        if (!print) return
        val destination = destination(activity)
        println("Screen: ${activity.javaClass.simpleName}, destination: ${destination?.let { activity.resources.getResourceEntryName(it.id) }}")
        views(root).filter { it is TextView && onScreen(it) && it.text.isNotEmpty() }
            .forEach { println("  " + (it as TextView).text) }
    }

    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(
            SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ).setup().get()
        while (true) {
            settle(activity)
            // A first launch stops on the language screen until Continue is tapped.
            if (destination(activity)?.id == R.id.fragmentSplashLanguage) {
                activity.findViewById<View>(R.id.btnContinue)!!.performClick()
                // Not printed here; the screen it leads to prints on the next loop.
                settle(activity, print = false)
            }
            // No further started activity means the last screen is reached.
            val next = shadowOf(activity).nextStartedActivity ?: break
            // Built with the very intent the app started, so its extras reach the next activity.
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        }
        val root = activity.window.decorView
        // xhdpi is 2x, so the 360x640 dp screen gives a 720x1280 bitmap.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/app.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
