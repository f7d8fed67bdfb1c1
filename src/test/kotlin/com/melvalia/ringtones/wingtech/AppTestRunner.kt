package com.melvalia.ringtones.wingtech

import android.os.Looper
import com.melvalia.ringtones.wingtech.helpers.listeners.SafeClickListeners
import org.koin.core.context.stopKoin
import org.robolectric.DefaultTestLifecycle
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycle
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Idles the main looper in real time until [condition] holds: work off it (IO dispatcher) ends meanwhile. */
fun idleUntil(what: String, condition: () -> Boolean) {
    // Wall time, not looper time, since background work runs on real threads.
    val deadline = System.currentTimeMillis() + 20_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
        // idle runs only what is due now; the sleep gives other threads time to post more.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/**
 * Runs the app under Robolectric with the host's media info provider: it stands for the device's
 * audio decoder and gives MediaPlayer each raw WAV file's real duration (read from its header).
 * After each test Koin is stopped (every test gets a new Application) and the shared safe-click
 * time is cleared (the clock starts again at each test).
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun getTestLifecycleClass(): Class<out TestLifecycle> = MediaTestLifecycle::class.java

    class MediaTestLifecycle : DefaultTestLifecycle() {
        override fun beforeTest(method: Method) {
            super.beforeTest(method)
            // lastClickTime is static and outlives a test while the looper clock starts again, so
            // a leftover value would drop the first taps.
            SafeClickListeners.lastClickTime = 0
            // Each test gets a new Application, so the durations are registered again for it.
            registerRawDurations()
        }

        override fun afterTest(method: Method) {
            // A Koin left started would clash with the next test's Application starting it again.
            stopKoin()
            super.afterTest(method)
        }
    }

    companion object {
        /** Registers the duration of every raw file, as its "android.resource://" data source. */
        fun registerRawDurations() {
            val context = RuntimeEnvironment.getApplication()
            // Every field of R.raw is a raw resource id.
            val durations = R.raw::class.java.fields.associate { field ->
                val id = field.getInt(null)
                // The key is the URI form of the resource id, so the data source must use this
                // same form to match.
                DataSource.toDataSource("android.resource://${context.packageName}/$id") to
                    wavDurationMs(context.resources.openRawResource(id).use { it.readBytes() })
            }
            ShadowMediaPlayer.setMediaInfoProvider { source ->
                durations[source]?.let { ShadowMediaPlayer.MediaInfo(it, 0) }
            }
        }

        /** The length of a PCM WAV file: its data chunk's size over the header's byte rate. */
        fun wavDurationMs(wav: ByteArray): Int {
            val buffer = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN)
            // In a canonical RIFF/WAVE header the byte rate sits at offset 28.
            val byteRate = buffer.getInt(28)
            // Chunks start after the 12-byte RIFF header: a 4-byte id, a 4-byte size, then the
            // data.
            var offset = 12
            while (offset + 8 <= wav.size) {
                val size = buffer.getInt(offset + 4)
                // e.g. 88200 data bytes at 44100 bytes/s give 2000 ms; the Long product avoids
                // overflow for large files.
                if (String(wav, offset, 4, Charsets.US_ASCII) == "data") return (size * 1000L / byteRate).toInt()
                offset += 8 + size
            }
            // No data chunk gives a duration of 0.
            return 0
        }
    }
}
