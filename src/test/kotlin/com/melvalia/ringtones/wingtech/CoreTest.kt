/*
 * Checks the Koin graph as seen through PreferencesHolder, and the safe-click listener. Two
 * holders must get the same single for each provider checked, whether reached directly or through
 * Lazy values. Their preferences must be the app's AppSharedPrefs file, and a factory definition
 * must give a new object per request. The click test moves the main looper's clock to show that a
 * double tap counts once.
 */
package com.melvalia.ringtones.wingtech

import android.content.Context
import android.os.Looper
import android.view.View
import app.di.PreferencesHolder
import com.melvalia.ringtones.wingtech.helpers.listeners.setSafeOnClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AppTestRunner::class)
class CoreTest {
    @Test
    fun koinGraphResolvesEveryProviderThroughTheHolder() {
        val first = PreferencesHolder()
        val second = PreferencesHolder()
        // singles are shared by every holder
        assertSame(first.repository, second.repository)
        assertSame(first.networkHelper.value, second.networkHelper.value)
        assertSame(first.remoteConfig.value, second.remoteConfig.value)
        // adsManager and interstitialAds reach the same single under two names.
        assertSame(first.adsManager, second.interstitialAds.value)
        assertSame(first.admobLoader, second.admobLoader)
        assertSame(first.homeFragment, second.homeFragment)
        assertSame(first.settingsFragment, second.settingsFragment)
        assertSame(first.appManager.value, second.appManager.value)
        // the holder's preferences are the app's "AppSharedPrefs"
        first.repository.sharedPreferences.edit().putString("k", "v").commit()
        val app = RuntimeEnvironment.getApplication()
        assertEquals("v", app.getSharedPreferences("AppSharedPrefs", Context.MODE_PRIVATE).getString("k", null))
        // factories give a new instance each time
        val koin = first.koinApplication.koin
        // Two requests for the factory-defined AdViewHolder must return distinct objects.
        assertNotSame(koin.get<app.ads.AdViewHolder>(), koin.get<app.ads.AdViewHolder>())
    }

    @Test
    fun safeClickIgnoresADoubleTap() {
        // AppTestRunner resets the last click time to 0 before each test; moving the clock forward
        // 2 s puts the first tap past the pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setSafeOnClickListener { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        // 1100 ms after the first tap the pause is over, so the third tap counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
        assertEquals(2, clicks)
    }
}
