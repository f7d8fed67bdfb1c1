/*
 * Drives MainActivity under AppTestRunner while two shadows record calls into the consent SDK. It
 * covers the drawer's items, changing language, the privacy screen, consent at start-up, drawer
 * locking, the ad container and the back button. Every tap and back press is followed by an 1100
 * ms idle of the main looper, so the safe-click pause has passed before the next one.
 * ConsentFormRecorder's companion fields and NativeAdHolder.nativeAd outlive a single test: the
 * counter is zeroed before it is used and the ad is cleared afterwards.
 */
package com.melvalia.ringtones.wingtech

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.NativeAdHolder
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.ump.ConsentForm
import com.google.android.ump.UserMessagingPlatform
import com.melvalia.ringtones.wingtech.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Records what the app asks of the consent SDK (the stand-in's forms close unseen). */
@Implements(UserMessagingPlatform::class)
class ConsentFormRecorder {
    companion object {
        var formsLoaded = 0
        var privacyOptionsFor: Activity? = null

        @JvmStatic @Implementation
        fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
            // Only counts the call; the dismissed listener is never called.
            formsLoaded++
        }
    }
}

/**
 * Shadows zza; its zze stores the activity it receives in ConsentFormRecorder.privacyOptionsFor
 * and calls no listener.
 */
@Implements(zza::class)
class PrivacyOptionsRecorder {
    @Implementation
    fun zze(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        ConsentFormRecorder.privacyOptionsFor = activity
    }
}

@RunWith(AppTestRunner::class)
@Config(shadows = [ConsentFormRecorder::class, PrivacyOptionsRecorder::class])
class DrawerTest {
    /**
     * The main looper's clock moves only when the test idles it.
     */
    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * 1100 ms, long enough that the next tap is not dropped as a double tap.
     */
    private val pause = Duration.ofMillis(1100)

    private fun start(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { looper.idleFor(pause) }

    private fun nav(a: MainActivity) =
        (a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController

    private fun destination(a: MainActivity) = nav(a).currentDestination!!.id

    /** Taps a view, then lets the safe-click pause pass. */
    private fun tap(view: View) {
        view.performClick()
        looper.idleFor(pause)
    }

    private fun back(a: Activity) {
        a.onBackPressed()
        looper.idleFor(pause)
    }

    /** Draws a frame, as the device does, so the drawer's slide reaches its end. */
    private fun drawFrame(a: Activity) {
        a.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        looper.idle()
    }

    private fun tap(a: Activity, id: Int) = tap(a.requireViewById<View>(id))
    private fun tap(d: Dialog, id: Int) = tap(d.requireViewById<View>(id))
    private fun drawer(a: Activity) = a.requireViewById<DrawerLayout>(R.id.drawerLayout)
    /**
     * The store page URL for this app's package, expected from share, rate, update and the exit
     * dialog's rate button.
     */
    private fun store(a: Activity) = "https://play.google.com/store/apps/details?id=" + a.packageName

    @Test
    fun drawerShowsTheVersionClosesAndStartsEachItemsIntent() {
        val a = start().get()
        assertEquals("Version 1.6.6", a.requireViewById<TextView>(R.id.versionText).text.toString())
        // false opens the drawer without animation, so it is open at once.
        drawer(a).openDrawer(GravityCompat.START, false)
        tap(a, R.id.btnBack)
        // Closing is animated, so a frame must be drawn before the drawer reports closed.
        drawFrame(a)
        assertFalse(drawer(a).isDrawerOpen(GravityCompat.START))
        // in-app privacy is off, so the policy opens in the browser
        tap(a, R.id.navPrivacyPolicy)
        // The started intent's data is the privacy link resource.
        assertEquals(a.getString(R.string.privacy_link), shadowOf(a).nextStartedActivity.dataString)
        tap(a, R.id.navShareApp)
        assertEquals(store(a), shadowOf(a).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT))
        tap(a, R.id.navRateUs)
        assertEquals(store(a), shadowOf(a).nextStartedActivity.dataString)
        tap(a, R.id.navFeedback)
        // Feedback starts an intent that carries the mail intent in EXTRA_INTENT, as a chooser
        // does; its first recipient is app_email.
        val mail = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(a.getString(R.string.app_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        tap(a, R.id.navUpdateApp)
        assertEquals(store(a), shadowOf(a).nextStartedActivity.dataString)
    }

    @Test
    fun changeLanguageRecreatesTheActivityInThePickedLocaleKeepingTheNativeAd() {
        val controller = start()
        val first = controller.get()
        // The ad is put in the holder before recreation and must survive it without being
        // destroyed.
        val ad = NativeAd()
        NativeAdHolder.nativeAd = ad
        tap(first, R.id.navChangeLanguge)
        assertEquals(R.id.fragmentLanguage, destination(first))
        // The row at adapter position 1 is tapped; the code stored afterwards must not be en.
        tap(first.requireViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!.itemView)
        tap(first, R.id.btnContinue)
        // The pick is saved under selectedLanguageCodeFunny in the app's preferences.
        val code = first.preferences.repository.sharedPreferences.getString("selectedLanguageCodeFunny", null)
        assertNotEquals("en", code)
        // Recreation replaces the controller's activity, and the new one runs in the stored
        // language.
        assertNotSame(first, controller.get())
        assertEquals(code, controller.get().resources.configuration.locales[0].language)
        assertSame(ad, NativeAdHolder.nativeAd)
        assertFalse(ad.destroyed)
        // Cleared so later tests start with no ad in the holder.
        NativeAdHolder.nativeAd = null
    }

    @Test
    fun privacyScreenOpensTheLinkAndTheAdsPolicySheet() {
        val a = start().get()
        // Navigates straight to the privacy screen by its action id and lets it settle.
        nav(a).navigate(R.id.action_fragmentPrivacy)
        looper.idle()
        tap(a, R.id.btnPrivacyPolicy)
        assertEquals(a.getString(R.string.privacy_link), shadowOf(a).nextStartedActivity.dataString)
        tap(a, R.id.btnAdsPolicy)
        // The ads policy sheet is the latest dialog; btnClose must hide it.
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        tap(sheet, R.id.btnClose)
        assertFalse(sheet.isShowing)
        tap(a, R.id.btnAdsPolicy)
        val again = ShadowDialog.getLatestDialog()
        // btnConsentForm closes the reopened sheet and calls zze with this activity.
        tap(again, R.id.btnConsentForm)
        assertFalse(again.isShowing)
        assertSame(a, ConsentFormRecorder.privacyOptionsFor)
    }

    @Test
    fun consentIsRequestedAtStartAndItsFormLoadedOnlyWhenAvailable() {
        // The app's consent information; its consentFormAvailable flag decides whether a start
        // loads a form.
        val info = UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication())
        ConsentFormRecorder.formsLoaded = 0
        start()
        // No form is loaded while none is available.
        assertEquals(0, ConsentFormRecorder.formsLoaded)
        info.consentFormAvailable = true
        start()
        // Reset right after the second start, so later tests see no available form.
        info.consentFormAvailable = false
        assertEquals(1, ConsentFormRecorder.formsLoaded)
    }

    @Test
    fun drawerIsLockedOffHome() {
        val a = start().get()
        // The drawer is unlocked on home, locked closed on the language screen, and unlocked again
        // after going back home.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer(a).getDrawerLockMode(GravityCompat.START))
        tap(a, R.id.navChangeLanguge)
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer(a).getDrawerLockMode(GravityCompat.START))
        back(a)
        assertEquals(R.id.homeFragment, destination(a))
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer(a).getDrawerLockMode(GravityCompat.START))
    }

    @Test
    fun adContainerIsHiddenOnSettingsAndShownOnHomeAndPlayerOnceTheBannerLoaded() {
        val a = start().get()
        val container = a.requireViewById<View>(R.id.adContainer)
        fun firstRow(): View {
            val list = a.requireViewById<RecyclerView>(R.id.recyclerView)
            // Rows load asynchronously, so this waits in real time until the list has a child.
            idleUntil("home rows") { list.childCount > 0 }
            return list.getChildAt(0)
        }
        // The row's btn_next_setting leads to settings, where the container is hidden.
        tap(firstRow().requireViewById(R.id.btn_next_setting))
        assertEquals(R.id.settingsFragment, destination(a))
        assertEquals(View.GONE, container.visibility)
        back(a)
        assertEquals(R.id.homeFragment, destination(a))
        assertEquals(View.VISIBLE, container.visibility)
        // Tapping the row itself opens the player, where the container is shown.
        tap(firstRow())
        assertEquals(R.id.playerFragment, destination(a))
        assertEquals(View.VISIBLE, container.visibility)
    }

    @Test
    fun backClosesTheDrawerFirstThenOpensTheExitDialog() {
        val a = start().get()
        drawer(a).openDrawer(GravityCompat.START, false)
        // With the drawer open, back only closes it and stays on home.
        back(a)
        drawFrame(a)
        assertFalse(drawer(a).isDrawerOpen(GravityCompat.START))
        assertEquals(R.id.homeFragment, destination(a))
        // A second back on home opens the exit dialog as a destination of the graph.
        back(a)
        assertEquals(R.id.exitDialogFragment, destination(a))
        tap(ShadowDialog.getLatestDialog(), R.id.btnCancel)
        assertEquals(R.id.homeFragment, destination(a))
        back(a)
        val exit = ShadowDialog.getLatestDialog()
        // Rate opens the store page; Exit on the same dialog then finishes the activity.
        tap(exit, R.id.btnRate)
        assertEquals(store(a), shadowOf(a).nextStartedActivity.dataString)
        tap(exit, R.id.btnExit)
        assertTrue(a.isFinishing)
    }
}
