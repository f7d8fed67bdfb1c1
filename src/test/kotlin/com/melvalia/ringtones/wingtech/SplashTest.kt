/*
 * Launches SplashActivity as the launcher would and follows its nav graph. On first launch it goes
 * from the start screen to the language screen, stores the chosen language and opens MainActivity
 * in that locale. Later launches pass through fragmentSplash to MainActivity once config, ad and
 * data are loaded, or after two seconds when offline. One test also shows that an ad which never
 * reports its end is given up on a timer. The tests read the "AppSharedPrefs" flags the app
 * writes. NativeAdHolder.interstitialAd is cleared before each test, so any ad found was loaded
 * during that test.
 */
package com.melvalia.ringtones.wingtech

import adapters.LanguageAdapter
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.NativeAdHolder
import com.google.android.gms.ads.nativead.NativeAdView
import com.melvalia.ringtones.wingtech.ui.activity.MainActivity
import com.melvalia.ringtones.wingtech.ui.activity.SplashActivity
import com.melvalia.ringtones.wingtech.ui.fragments.splash.FragmentSplashLanguage
import com.melvalia.ringtones.wingtech.ui.fragments.splash.FragmentSplashStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AppTestRunner::class)
class SplashTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("AppSharedPrefs", Context.MODE_PRIVATE)

    @Before
    fun noAdHeld() {
        NativeAdHolder.interstitialAd = null
    }

    /**
     * The MAIN action with the LAUNCHER category launches it as from the home screen.
     */
    private fun launch() = Robolectric.buildActivity(
        SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    ).setup().get()

    /**
     * The nav host is the activity's first and only fragment at this point.
     */
    private fun navHost(activity: SplashActivity) = activity.supportFragmentManager.fragments.first() as NavHostFragment

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Idles the main looper, the clock moving on about as fast as the ringtone data loads off it. */
    private fun idleUntil(condition: () -> Boolean) {
        // Polls up to 200 times. Each round moves the looper clock 100 ms, giving at most 20 s of
        // looper time. The real 50 ms sleep lets work on other threads move on as well.
        for (i in 0 until 200) {
            if (condition()) return
            idleFor(100)
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun row(list: RecyclerView, position: Int) =
        (list.findViewHolderForAdapterPosition(position) as LanguageAdapter.LanguageViewHolder).binding

    @Test
    fun firstLaunchPicksALanguageShowsTheNativeAdAndOpensMainInIt() {
        val activity = launch()
        val host = navHost(activity)
        assertEquals(R.id.fragmentSplashStart, host.navController.currentDestination!!.id)
        // The start screen moves on by itself once its data and ad are done.
        idleUntil { host.navController.currentDestination!!.id == R.id.fragmentSplashLanguage }
        val screen = host.childFragmentManager.primaryNavigationFragment as FragmentSplashLanguage
        val list = screen.binding!!.languageList
        // Lets the language list lay out its rows before they are read.
        idleFor(100)
        // nothing stored: English is the one marked
        assertEquals(View.VISIBLE, row(list, 0).flagView.visibility)
        assertEquals(View.GONE, row(list, 1).flagView.visibility)
        assertTrue(screen.binding!!.adsPlaceHolder.getChildAt(0) is NativeAdView)

        // Row 1 is French. The 1100 ms idle lets the tap's work and re-marking finish.
        row(list, 1).rootLayout.performClick()
        idleFor(1100)
        assertEquals("fr", row(list, 1).mLanguageItem.languageCode)
        assertEquals(View.VISIBLE, row(list, 1).flagView.visibility)
        assertEquals(View.GONE, row(list, 0).flagView.visibility)

        screen.binding!!.btnContinue.performClick()
        idleFor(100)
        // Continue stores the language code and clears the first-launch flag, so later launches
        // skip the language screen.
        assertEquals("fr", prefs.getString("selectedLanguageCodeFunny", null))
        assertFalse(prefs.getBoolean("showFirstScreenFunny", true))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Starting MainActivity from the very intent the splash sent checks that it applies the
        // stored language.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals("fr", main.resources.configuration.locales[0].language)
    }

    @Test
    fun laterLaunchLoadsConfigAdAndDataThenOpensMain() {
        // With the first-launch flag off, the graph starts at fragmentSplash instead of the start
        // screen.
        prefs.edit().putBoolean("showFirstScreenFunny", false).commit()
        val activity = launch()
        assertEquals(R.id.fragmentSplash, navHost(activity).navController.currentDestination!!.id)
        // The splash finishes itself after starting MainActivity.
        idleUntil { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // the splash interstitial is loaded and held for the main screens
        assertNotNull(NativeAdHolder.interstitialAd)
    }

    @Test
    fun offlineLaterLaunchGoesOnAfterTwoSeconds() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(null)
        prefs.edit().putBoolean("showFirstScreenFunny", false).commit()
        val activity = launch()
        // Offline, nothing has started at 1900 ms. At 2100 ms MainActivity has been started and no
        // interstitial was loaded.
        idleFor(1900)
        assertNull(shadowOf(activity).nextStartedActivity)
        idleFor(200)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNull(NativeAdHolder.interstitialAd)
    }

    @Test
    fun anAdThatNeverEndsIsGivenUpAfterSixteenTicks() {
        val activity = launch()
        val host = navHost(activity)
        val splash = host.childFragmentManager.primaryNavigationFragment as FragmentSplashStart
        // the interstitial is loaded and shown; then it is taken as never reporting its end
        while (!splash.isInterstitialReady) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // shown: its full-screen callback ended the ad
        assertTrue(splash.isAdFinished)
        // Marks the ad as never finished. Only the start screen's own timer can now end the wait.
        splash.isAdFinished = false
        // After 15 s the screen still waits. By 18 s the timer has set isAdFinished, and with the
        // data ready it navigates on.
        idleFor(15_000)
        assertEquals(R.id.fragmentSplashStart, host.navController.currentDestination!!.id)
        idleFor(3_000)
        assertTrue(splash.isAdFinished && splash.isDataReady)
        assertEquals(R.id.fragmentSplashLanguage, host.navController.currentDestination!!.id)
    }
}
