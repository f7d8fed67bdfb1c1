/*
 * Exercises the app's image-cache, decoding, DI, DataStore-corruption and nav-args helpers under
 * Robolectric, with a plain Application, so the app's own Application class is not used. Each test
 * builds its subject directly from small inputs and checks one traced result: sizes after eviction
 * and trimming, pool capacity, cache folder placement, scaled dimensions, decoded sizes, EXIF
 * orientation, scope closing, factory instances, replacement data and one-time argument reads. The
 * tests share only the application context.
 */
package app

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavArgs
import app.cache.InternalCacheFactory
import app.cache.ObjectPool
import app.cache.ResourceLruCache
import app.cache.ReusableBuffer
import app.corruption.CorruptionHandler
import app.di2.KoinDefinitionAdapter
import app.image.FitCenterTransform
import app.image.ImageResourceDecoder
import app.image.OrientationParser
import app.image.WrappedResource
import app.lifecycle.KoinLifecycleObserver
import cache.DiskCacheProvider
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.engine.cache.DiskCacheAdapter
import com.bumptech.glide.load.engine.cache.MemoryCache
import com.bumptech.glide.signature.ObjectKey
import drawables.DrawableResource
import kotlinx.coroutines.runBlocking
import navargs.LazyNavArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.InstanceContext
import org.koin.core.qualifier.named
import org.koin.core.annotation.KoinInternalApi
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream
import java.io.File
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LibraryFilesTest {
    /**
     * Application context, used by the disk-cache test to place its folders under cacheDir.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun lruCacheEvictsToTheListenerAndTrimsOnMemoryLevels() {
        // Collects every resource the cache hands to its removal listener, in eviction order.
        val evicted = mutableListOf<Resource<*>>()
        // Maximum size 10, counted here in bytes of the wrapped arrays: two 4-byte entries fit
        // (8), and a third (12) must push one out.
        val cache = ResourceLruCache(10)
        // The removal listener is assigned through the cache's pool property; without it, evicted
        // entries would not be recorded.
        cache.pool = MemoryCache.ResourceRemovedListener { evicted.add(it) }
        val first = WrappedResource(ByteArray(4))
        cache.put(ObjectKey("a"), first)
        cache.put(ObjectKey("b"), WrappedResource(ByteArray(4)))
        cache.put(ObjectKey("c"), WrappedResource(ByteArray(4)))
        // a is least recently used, so adding c (8 + 4 = 12 > 10) evicts a alone, which leaves b
        // and c at 8.
        assertEquals(listOf(first), evicted)
        cache.onTrimMemory(20) // half of 10: one entry of 4 stays
        // Trimming to 5 evicts b (8 → 4), so c is the one that stays.
        assertEquals(4L, cache.currentSize)
        // Level 40 is ComponentCallbacks2.TRIM_MEMORY_BACKGROUND and empties the cache; 20 above
        // is TRIM_MEMORY_UI_HIDDEN.
        cache.onTrimMemory(40)
        assertEquals(0L, cache.currentSize)
    }

    @Test
    fun objectPoolKeepsAtMostTenBuffers() {
        // The pool keeps released buffers in its pool list; with twelve releases, two are not
        // kept.
        val pool = ObjectPool(0)
        repeat(12) { pool.release(ReusableBuffer()) }
        assertEquals(10, pool.pool.size)
    }

    @Test
    fun diskCacheLivesInItsFolderOrFallsBack() {
        // The DataSource names the cache folder under the app's cacheDir, and a stored file lands
        // directly in that folder.
        val cache = DiskCacheProvider(InternalCacheFactory(source.DataSource(context, "image_cache"))).buildCache()
        val key = ObjectKey("tone")
        // The writer returns true to mark the write as complete, so get then finds the entry.
        cache.put(key) { file -> file.writeText("x"); true }
        assertEquals(File(context.cacheDir, "image_cache"), cache.get(key)!!.parentFile)

        // A plain file already sits at the folder's path, so the folder can't be created; this is
        // the case that must fall back.
        File(context.cacheDir, "blocked").writeText("a file, not a folder")
        val fallback = DiskCacheProvider(InternalCacheFactory(source.DataSource(context, "blocked"))).buildCache()
        // DiskCacheAdapter is Glide's disk cache that stores nothing, so images still load but are
        // not cached.
        assertTrue(fallback is DiskCacheAdapter)
    }

    @Test
    fun fitCenterKeepsTheAspectRatioInsideTheTarget() {
        val source = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        // The scale is min(50 / 200, 50 / 100) = 0.25, so 200 × 100 becomes 50 × 25 and keeps its
        // 2:1 ratio.
        val out = FitCenterTransform().transform(BitmapPoolAdapter(), source, 50, 50)
        assertEquals(50, out.width)
        assertEquals(25, out.height)
    }

    @Test
    fun decodersWrapTheirSourceWithItsSize() {
        val bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        // A 10 × 10 ARGB_8888 bitmap takes 4 bytes per pixel: 10 × 10 × 4 = 400. Each decoder here
        // is built with a different integer and takes a different source type.
        assertEquals(400, ImageResourceDecoder(0).decode(bitmap, 10, 10, Options())!!.size)
        assertTrue(ImageResourceDecoder(1).decode(ColorDrawable(), 1, 1, Options()) is DrawableResource)
        // The file does not need to exist; the resource reports size 1 for it.
        assertEquals(1, ImageResourceDecoder(2).decode(File("x"), 1, 1, Options())!!.size)
        // A wrapped byte array reports its length as its size.
        assertEquals(7, WrappedResource(ByteArray(7)).size)
    }

    @Test
    fun orientationIsReadFromTheJpegExif() {
        // SOI, an APP1 Exif segment holding one IFD entry (Orientation = 6, rotate 90), EOI
        val tiff = byteArrayOf(0x4D, 0x4D, 0, 0x2A, 0, 0, 0, 8, 0, 1,
            0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0)
        // The Exif identifier with its two NUL bytes comes before the TIFF header in the APP1
        // payload.
        val app1 = "Exif\u0000\u0000".toByteArray() + tiff
        // The segment length counts its own two bytes: 6 + 26 = 32 payload bytes, plus 2, gives 34
        // in the low byte, and the high byte is 0.
        val jpeg = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE1.toByte(), 0, (app1.size + 2).toByte()) +
            app1 + byteArrayOf(0xFF.toByte(), 0xD9.toByte())
        // The stream and buffer overloads must read the same orientation from the same bytes; each
        // call gets an array pool to borrow from.
        assertEquals(6, OrientationParser().getOrientation(ByteArrayInputStream(jpeg), LruArrayPool()))
        assertEquals(6, OrientationParser().getOrientation(ByteBuffer.wrap(jpeg), LruArrayPool()))
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun koinScopeClosesOnDestroyAndTheFactoryMakesANewInstancePerCall() {
        // An empty Koin application is enough, because the scope and the definition are made by
        // hand.
        val koin = koinApplication { }.koin
        val scope = koin.createScope("screen", named("screen"))
        val owner = object : LifecycleOwner {
            // createUnsafe skips LifecycleRegistry's main-thread check, so the test thread can
            // send events directly.
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        owner.lifecycle.addObserver(KoinLifecycleObserver(scope))
        // Events before ON_DESTROY must leave the scope open.
        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        assertTrue(!scope.closed)
        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        assertTrue(scope.closed)

        // A Kind.Factory definition whose lambda builds a new Any on each call; the adapter must
        // call it every time and not keep the first result.
        val factory = KoinDefinitionAdapter(BeanDefinition(named("factory"), Any::class, null, { Any() }, Kind.Factory))
        // Instances are resolved against the root scope.
        val instanceContext = InstanceContext(koin.logger, koin.scopeRegistry.rootScope)
        assertNotSame(factory.get(instanceContext), factory.get(instanceContext))
    }

    @Test
    fun corruptionIsReplacedByTheProducedData() {
        // The lambda receives the exception as Any? and returns the data that replaces the corrupt
        // contents.
        val handler = CorruptionHandler { e: Any? -> "fresh after " + (e as CorruptionException).message }
        // handleCorruption suspends, so runBlocking drives it; the result is the lambda's string
        // built from the exception message.
        assertEquals("fresh after bad file", runBlocking { handler.handleCorruption(CorruptionException("bad file")) })
    }

    class ToneArgs(val index: Int) : NavArgs {
        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle) = ToneArgs(bundle.getInt("index"))
        }
    }

    @Test
    fun navArgsAreReadOnceAndCached() {
        var reads = 0
        // The lambda supplies the bundle and counts how often it is asked for one.
        val args = LazyNavArgs(ToneArgs::class) { reads++; Bundle().apply { putInt("index", 3) } }
        assertEquals(3, args.value.index)
        assertSame(args.value, args.value)
        // Two reads of value returned the same instance, and the bundle was supplied only once.
        assertEquals(1, reads)
    }
}
