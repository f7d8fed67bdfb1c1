/*
 * Runs AdmobPreLoadNativeAds.loadNativeAds against a plain FragmentActivity, recording each
 * callback result in events. The static NativeAdHolder state is reset before and after every test
 * so it never carries over. Online, the loaded ad is held and the loading flag ends false. When
 * the connection argument is false, the failure is reported at once with a message listing ad
 * enable, purchase and connection state, and nothing is held.
 */
package com.melvalia.ringtones.wingtech.adsconfig.admob

import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.status.AdStatusCallback
import com.bumptech.glide.NativeAdHolder
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import com.melvalia.ringtones.wingtech.idleUntil
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NativeAdPreloadTest {
    /**
     * Holds "loaded" for success, or the failure message itself, in call order.
     */
    private val events = mutableListOf<String>()
    private val callback = object : AdStatusCallback {
        override fun onAdLoaded() { events += "loaded" }
        override fun onAdFailed(message: String) { events += message }
    }
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Runs both before and after each test, so a held ad or a stuck loading flag cannot leak
     * between tests.
     */
    @Before
    @After
    fun noNativeAd() {
        NativeAdHolder.nativeAd = null
        NativeAdHolder.isLoading = false
    }

    @Test
    fun preloadHoldsTheNativeAdAndEndsTheLoad() {
        AdmobPreLoadNativeAds().loadNativeAds(activity, "native-id", 1, false, true, callback)
        // The request starts on the IO dispatcher and its result is posted to the main looper.
        idleUntil("native ad result") { events.isNotEmpty() }
        assertEquals(listOf("loaded"), events)
        assertNotNull(NativeAdHolder.nativeAd)
        assertFalse(NativeAdHolder.isLoading)
    }

    @Test
    fun offlineFailsWithoutLoading() {
        // The failure is reported inside the call, which is why the assertions need no looper
        // idling.
        AdmobPreLoadNativeAds().loadNativeAds(activity, "native-id", 1, false, false, callback)
        assertEquals(listOf("adEnable = 1, isAppPurchased = false, isInternetConnected = false"), events)
        assertNull(NativeAdHolder.nativeAd)
        assertFalse(NativeAdHolder.isLoading)
    }
}
