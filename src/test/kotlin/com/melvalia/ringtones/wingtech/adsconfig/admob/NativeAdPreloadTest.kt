package com.melvalia.ringtones.wingtech.adsconfig.admob

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.status.AdStatusCallback
import com.bumptech.glide.NativeAdHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NativeAdPreloadTest {
    private val events = mutableListOf<String>()
    private val callback = object : AdStatusCallback {
        override fun onAdLoaded() { events += "loaded" }
        override fun onAdFailed(message: String) { events += message }
    }
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun tearDown() {
        NativeAdHolder.nativeAd = null
        NativeAdHolder.isLoading = false
    }

    @Test
    fun preloadHoldsTheNativeAdAndEndsTheLoad() {
        AdmobPreLoadNativeAds().loadNativeAds(activity, "native-id", 1, false, true, callback)
        // The request starts on the IO dispatcher and its result is posted to the main looper.
        val deadline = System.currentTimeMillis() + 5000
        while (events.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("loaded"), events)
        assertNotNull(NativeAdHolder.nativeAd)
        assertFalse(NativeAdHolder.isLoading)
    }

    @Test
    fun offlineFailsWithoutLoading() {
        AdmobPreLoadNativeAds().loadNativeAds(activity, "native-id", 1, false, false, callback)
        assertEquals(listOf("adEnable = 1, isAppPurchased = false, isInternetConnected = false"), events)
        assertNull(NativeAdHolder.nativeAd)
        assertFalse(NativeAdHolder.isLoading)
    }
}
