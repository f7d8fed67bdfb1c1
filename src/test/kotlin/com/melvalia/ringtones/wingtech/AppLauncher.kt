package com.melvalia.ringtones.wingtech

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.navigation.findNavController
import com.melvalia.ringtones.wingtech.ui.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start (README): `mvn -B -ntp test -Dtest=AppLauncher`. Starts the app under Robolectric
 * with the host's media info provider (AppTestRunner), runs the main looper until the screen has
 * settled, prints the screen shown and its texts, and saves a screenshot to target/app.png.
 * It starts MainActivity directly for now (SplashActivity does not build yet).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun onScreen(view: View) = view.isShown && view.getGlobalVisibleRect(Rect())

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        val deadline = System.currentTimeMillis() + 20_000
        // settled: no plain progress bar is showing any more
        while (views(root).any { it.javaClass == ProgressBar::class.java && onScreen(it) } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        val destination = activity.findNavController(R.id.nav_host_fragment_container).currentDestination
        println("Screen: ${activity.javaClass.simpleName}, destination: ${destination?.label ?: destination?.let { activity.resources.getResourceEntryName(it.id) }}")
        views(root).filter { it is TextView && onScreen(it) && it.text.isNotEmpty() }
            .forEach { println("  " + (it as TextView).text) }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/app.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
