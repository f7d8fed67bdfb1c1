/*
 * Drives MainActivity through the home list, the row preview, the full player, the banner slot and
 * the settings-tap ad counter. The helpers locate the screen the nav host currently shows and wait
 * until the home rows are laid out. Each click first moves the main-looper clock 1100 ms and
 * drains the looper afterwards, so the work the click posts has run before the assertions. Some
 * tests change the static AdConfig and NativeAdHolder values or the "AppSharedPrefs" file. The
 * banner test puts adEnable back and clears the prefs. The threshold test leaves its clickCount as
 * it is.
 */
package com.melvalia.ringtones.wingtech

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.binding.BaseSongItemBinding
import com.google.android.gms.ads.AdView
import com.bumptech.glide.NativeAdHolder
import com.melvalia.ringtones.wingtech.helpers.adapters.ToneViewHolder
import com.melvalia.ringtones.wingtech.helpers.datamodel.RingtoneModel
import com.melvalia.ringtones.wingtech.ui.activity.MainActivity
import com.melvalia.ringtones.wingtech.ui.fragments.home.HomeFragment
import com.melvalia.ringtones.wingtech.ui.fragments.player.PlayerFragment
import config.AdConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(AppTestRunner::class)
class MainScreenTest {
    /**
     * This is a getter, so each use fetches the shadow of the main looper again.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())


    /**
     * The nav host's primaryNavigationFragment is the screen currently shown. The !! throws if no
     * destination is set yet.
     */
    private fun current(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Only valid while HomeFragment is current, or the cast throws. The wait needs both
     * conditions. Without laid-out children, findViewHolderForAdapterPosition returns null and
     * row() fails.
     */
    private fun loadedHome(activity: MainActivity): RecyclerView {
        val list = (current(activity) as HomeFragment).binding!!.recyclerView
        idleUntil("home list") { list.adapter!!.itemCount > 0 && list.childCount > 0 }
        return list
    }

    /**
     * A position that is off screen or not yet laid out has no view holder, so the cast throws.
     */
    private fun row(list: RecyclerView, position: Int): BaseSongItemBinding =
        (list.findViewHolderForAdapterPosition(position) as ToneViewHolder).binding

    private fun click(view: View) {
        looper.idleFor(Duration.ofMillis(1100))
        view.performClick()
        looper.idle()
    }

    /**
     * getDrawable gives a new Drawable object on each call. Comparing the shared constantState
     * tells whether the view shows that resource.
     */
    private fun shows(view: ImageView, drawable: Int) =
        view.drawable.constantState == view.context.getDrawable(drawable)!!.constantState

    /**
     * Reads the tone list that the home screen holds in activity.preferences. Each entry must be a
     * RingtoneModel.
     */
    private fun tone(activity: MainActivity, position: Int) =
        activity.preferences.homeFragment.ringtones[position] as RingtoneModel

    @Test
    fun homeListsEveryToneWithNumberTitleAndDuration() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = loadedHome(activity)
        // The home list shows 107 tones.
        assertEquals(107, list.adapter!!.itemCount)
        assertEquals(View.GONE, (current(activity) as HomeFragment).binding!!.progressBar.visibility)
        val first = row(list, 0)
        assertEquals("1", first.firstText.text.toString())
        assertEquals("Am Fun", first.thirdText.text.toString())
        val ms = tone(activity, 0).toneDurationMili
        assertTrue(ms > 0)
        // For example, ms = 75000 gives 75000 / 60000 = 1 minute and 75 % 60 = 15 seconds, so the
        // row should read "01:15".
        assertEquals(String.format("%02d:%02d", ms / 60000, ms / 1000 % 60), first.secondText.text.toString())
    }

    @Test
    fun previewPausesResumesAndAnotherRowStopsTheFirst() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val list = loadedHome(activity)
        val home = current(activity) as HomeFragment
        click(row(list, 0).secondImage)
        // The first tap creates the player that home keeps in mediaPlayer. This reference is kept
        // to check its state after the next player replaces it.
        val first = home.mediaPlayer!!
        assertTrue(first.isPlaying)
        assertTrue(shows(row(list, 0).secondImage, R.drawable.ic_pause))
        click(row(list, 0).secondImage)
        assertFalse(first.isPlaying)
        assertTrue(shows(row(list, 0).secondImage, R.drawable.ic_play))
        click(row(list, 0).secondImage)
        assertTrue(first.isPlaying)
        // Tapping another row releases the first player, which reaches END. A new player starts
        // for row 1, and the icons swap between the two rows.
        click(row(list, 1).secondImage)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
        assertTrue(home.mediaPlayer!!.isPlaying)
        assertTrue(shows(row(list, 0).secondImage, R.drawable.ic_play))
        assertTrue(shows(row(list, 1).secondImage, R.drawable.ic_pause))
        // leaving the screen stops the preview
        controller.pause().stop()
        // By now home.mediaPlayer is the row 1 player, and pausing and stopping the activity
        // releases it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(home.mediaPlayer!!).state)
    }

    @Test
    fun tapsOnARowBeingRelaidOutAreIgnored() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = loadedHome(activity)
        val home = current(activity) as HomeFragment
        // Starts row 1 playing so that a dropped tap on row 0 shows as row 1 still playing.
        click(row(list, 1).secondImage)
        // until the next layout the row has no adapter position
        for (button in listOf(row(list, 0).firstImage, row(list, 0).secondImage)) {
            looper.idleFor(Duration.ofMillis(1100))
            // notifyDataSetChanged leaves every holder without an adapter position until the next
            // layout. The click happens before the looper runs that layout.
            list.adapter!!.notifyDataSetChanged()
            button.performClick()
            looper.idle()
        }
        // Still on home means the firstImage tap (the settings tap in the threshold test) did not
        // navigate. Row 1 still playing means the secondImage tap did not switch the preview.
        assertEquals(home, current(activity))
        assertTrue(home.mediaPlayer!!.isPlaying)
    }

    @Test
    fun playerOpensAtTheTappedToneWrapsAndSeeks() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tapping the row body opens PlayerFragment on tone 1.
        click(row(loadedHome(activity), 1).rootLayout)
        val player = current(activity) as PlayerFragment
        val controls = player.binding!!.controls
        assertEquals(tone(activity, 1).toneTitle, controls.tvTitle.text.toString())
        assertTrue(player.mediaPlayer!!.isPlaying)
        click(controls.buttonPrevious)
        // Two steps back from tone 1 go to tone 0 and then wrap to tone 106, the last of the 107.
        click(controls.buttonPrevious)
        // before the first tone comes the last (11.6 s long)
        assertEquals(tone(activity, 106).toneTitle, controls.tvTitle.text.toString())
        // The max is in whole seconds, so 11.6 s becomes 11.
        assertEquals(11, controls.seekBar.max)
        // the seek bar follows playback once a second (DispatchRunnable kind 15)
        looper.idleFor(Duration.ofMillis(2000))
        assertEquals(2, controls.seekBar.progress)
        // dragging seeks the player (seek bar units are seconds)
        shadowOf(controls.seekBar).onSeekBarChangeListener.onProgressChanged(controls.seekBar, 3, true)
        looper.idle()
        assertEquals(3000, player.mediaPlayer!!.currentPosition)
        click(controls.buttonNext)
        // Next from tone 106 wraps to tone 0.
        assertEquals(tone(activity, 0).toneTitle, controls.tvTitle.text.toString())
        val playing = player.mediaPlayer!!
        // Going back from the player releases the player that was playing.
        activity.onBackPressedDispatcher.onBackPressed()
        looper.idle()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).state)
    }

    @Test
    fun bannerShownOnlineUnpaidWithAdsOn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the posted ad setup run before checking the placeholder.
        looper.idle()
        val placeholder = activity.binding.adsPlaceHolder
        assertEquals(View.VISIBLE, placeholder.visibility)
        assertTrue(placeholder.getChildAt(0) is AdView)
    }

    @Test
    fun bannerHiddenWhenAdsOffOfflineOrPaid() {
        val context = RuntimeEnvironment.getApplication()
        // With adEnable 0 the placeholder gets no child at all. The finally block sets it back to
        // 1 so later launches and tests see ads on.
        AdConfig.adEnable = 0
        try {
            val off = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            assertEquals(0, off.binding.adsPlaceHolder.childCount)
        } finally {
            AdConfig.adEnable = 1
        }
        val prefs = context.getSharedPreferences("AppSharedPrefs", Context.MODE_PRIVATE)
        // The purchased flag in "AppSharedPrefs" hides the placeholder. The prefs are cleared
        // afterwards so the offline launch runs as unpaid.
        prefs.edit().putBoolean("isAppPurchasedFunnyRingtone", true).commit()
        val paid = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.GONE, paid.binding.adsPlaceHolder.visibility)
        prefs.edit().clear().commit()
        // A null active network makes the app see itself as offline.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)!!).setActiveNetworkInfo(null)
        val offline = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.GONE, offline.binding.adsPlaceHolder.visibility)
    }

    @Test
    fun settingsClickAtTheThresholdResetsTheCounterAndLoadsAnInterstitial() {
        // Clearing the held interstitial first means a non-null value afterwards was loaded by
        // this click.
        NativeAdHolder.interstitialAd = null
        // With the counter already at the threshold, one settings tap leaves clickCount at 1 and
        // loads an interstitial.
        AdConfig.clickCount = AdConfig.clickThreshold
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(row(loadedHome(activity), 0).firstImage)
        assertEquals(1, AdConfig.clickCount)
        assertNotNull(NativeAdHolder.interstitialAd)
    }
}
