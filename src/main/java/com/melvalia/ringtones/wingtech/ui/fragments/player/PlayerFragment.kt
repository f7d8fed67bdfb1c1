/*
 * Plays the home fragment's ringtones one at a time, looping the current one, with play/pause,
 * next, previous and download controls. The start index comes from the navigation arguments.
 * Playback begins only once getAllRingtones returns the list; then the controls and content are
 * shown and the loading view is hidden. playTrack switches or toggles tracks, using stopMusic to
 * tear down the old player and initializeSeekBar to restart progress updates. currentIndex and
 * mediaPlayer are the state these methods share, and onStop halts playback.
 */
package com.melvalia.ringtones.wingtech.ui.fragments.player

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.DrawableRes
import androidx.navigation.fragment.navArgs
import callbacks.InterstitialAdCallback
import com.melvalia.ringtones.wingtech.R
import com.melvalia.ringtones.wingtech.helpers.listeners.setSafeOnClickListener
import com.melvalia.ringtones.wingtech.ui.activity.MainActivity
import com.melvalia.ringtones.wingtech.ui.fragments.BaseFragment
import config.AdConfig
import app.binding.FragmentPlayerBinding
import com.melvalia.ringtones.wingtech.helpers.datamodel.RingtoneModel
import kotlin.jvm.internal.Ref
import utils.logEvent
import utils.logException
import app.nav.player.ActionPlayerToSettings
import playernav.PlayerFragmentArgs
import playernav.PlayerSeekBarListener
import tasks.DispatchRunnable

class PlayerFragment : BaseFragment<FragmentPlayerBinding>(R.layout.fragment_player) {

    private val navArgs: PlayerFragmentArgs by navArgs()
    /**
     * Replaced on each track change. stopMusic stops and releases it but keeps the reference, so a
     * later isPlaying call throws and playTrack's catch path rebuilds the player.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * A value of -1 means no track is selected; the play and download handlers then fall back to
     * START_INDEX.
     */
    private var currentIndex = 0
    val handler = Handler(Looper.getMainLooper())
    lateinit var runnable: DispatchRunnable

    companion object {
        const val START_INDEX = 0
    }

    override fun onViewReady() {}

    override fun onFirstViewCreated() {
        currentIndex = navArgs.startIndex
        binding!!.controls.buttonNext.setSafeOnClickListener {
            next()
        }
        binding!!.controls.buttonPrevious.setSafeOnClickListener {
            prev()
        }
        binding!!.controls.buttonPlayPause.setSafeOnClickListener {
            if (currentIndex != -1) {
                playTrack(currentIndex)
            } else {
                playTrack(START_INDEX)
            }
        }
        binding!!.controls.btnDownloadRingtone.setSafeOnClickListener {
            // Uses the same -1 fallback as the play button, so the download targets an entry in
            // the list.
            val current = if (currentIndex == -1) START_INDEX else currentIndex
            val currentTone = dataHolder.homeFragment.ringtones[current] as RingtoneModel
            navigateTo(R.id.playerFragment, ActionPlayerToSettings(currentTone))
            // Show a loaded interstitial at once; otherwise count clicks and hand over to the activity at the threshold
            if (dataHolder.adsManager.isInterstitialLoaded()) {
                val mainActivity = activity as MainActivity
                mainActivity.preferences.adsManager.showInterstitial(mainActivity, InterstitialAdCallback())
                AdConfig.clickCount++
            } else {
                val clicks = AdConfig.clickCount
                // With a threshold of 3, a count of 3 resets to 1 and asks the activity to load an
                // interstitial, while a count of 2 just becomes 3.
                if (clicks >= AdConfig.clickThreshold) {
                    AdConfig.clickCount = 1
                    (activity as MainActivity).loadInterstitialAd()
                } else {
                    AdConfig.clickCount = clicks + 1
                }
            }
        }

        binding!!.controls.seekBar.setOnSeekBarChangeListener(PlayerSeekBarListener(this))

        // The first track is played only after the list is available, because playTrack indexes
        // straight into it.
        dataHolder.homeFragment.getAllRingtones {
            playTrack(currentIndex)
            binding!!.controls.controlsGroup.visibility = View.VISIBLE
            binding!!.contentGroup.visibility = View.VISIBLE
            binding!!.loadingView.visibility = View.GONE
        }

        logEvent(
            "player_screen"
        )
    }

    private fun playTrack(index: Int) {
        try {
            // The same index toggles the existing player between paused and playing and swaps the
            // button icon to match. A null player means none exists yet, so one is built.
            if (currentIndex == index) {
                val mediaPlayer = mediaPlayer
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying) {
                        mediaPlayer.pause()
                        updateControls(index, R.drawable.ic_play)
                    } else {
                        mediaPlayer.start()
                        updateControls(index, R.drawable.ic_pause)
                    }
                } else {
                    // MediaPlayer.create returns null when the source cannot be prepared; nothing
                    // starts then and the controls stay as they were.
                    this@PlayerFragment.mediaPlayer = MediaPlayer.create(requireActivity(), (dataHolder.homeFragment.ringtones[index] as RingtoneModel).toneUrl).also {
                        if (it != null) {
                            it.start()
                            it.isLooping = true
                            updateControls(index, R.drawable.ic_pause)
                        }
                    }
                }
            } else {
                // A different index tears down the old player first, so two tracks never sound
                // together.
                stopMusic()
                this@PlayerFragment.mediaPlayer = MediaPlayer.create(requireActivity(), (dataHolder.homeFragment.ringtones[index] as RingtoneModel).toneUrl).also {
                    if (it != null) {
                        it.start()
                        it.isLooping = true
                        updateControls(index, R.drawable.ic_pause)
                    }
                }
            }
        } catch (e: Exception) {
            // Reached when a call on the current player throws, for example on one already
            // released by stopMusic. The player is rebuilt from scratch, and a second failure is
            // only logged.
            try {
                stopMusic()
                this@PlayerFragment.mediaPlayer = MediaPlayer.create(requireActivity(), (dataHolder.homeFragment.ringtones[index] as RingtoneModel).toneUrl).also {
                    if (it != null) {
                        it.start()
                        it.isLooping = true
                        updateControls(index, R.drawable.ic_pause)
                    }
                }
            } catch (e: Exception) {
                logException("playMusicTAG", e)
            }
        }
        // Recorded even if creation failed, so next and prev step from the requested index.
        currentIndex = index
        if (isAdded) {
            initializeSeekBar()
        }
    }

    /**
     * Guarded by isAdded because it can run from the loading callback or from stopMusic during
     * onStop. Binding or lookup failures are logged, not thrown.
     */
    fun updateControls(index: Int, @DrawableRes drawableId: Int) {
        if (isAdded) {
            try {
                binding!!.controls.buttonPlayPause.setImageResource(drawableId)
                binding!!.controls.tvTitle.text = (dataHolder.homeFragment.ringtones[index] as RingtoneModel).toneTitle
            } catch (e: Exception) {
                logException("dataSetChangedTAG", e)
            }
        }
    }

    private fun next() {
        var index = currentIndex + 1
        // Wraps to the first track: with 5 ringtones, index 4 becomes 5, which exceeds 4, so it
        // resets to 0.
        if (index > dataHolder.homeFragment.ringtones.size - 1) {
            index = START_INDEX
        }
        playTrack(index)
    }

    private fun prev() {
        var index = currentIndex - 1
        if (index < START_INDEX) {
            // Wraps to the last track: from 0, index -1 becomes size - 1, which is 4 for 5
            // ringtones.
            index = dataHolder.homeFragment.ringtones.size - 1
        }
        playTrack(index)
    }

    fun stopMusic() {
        try {
            if (currentIndex != -1) {
                updateControls(currentIndex, R.drawable.ic_play)
            }
            // Removing the posted runnable first ends the seek bar updates scheduled by
            // initializeSeekBar.
            mediaPlayer?.let { mp ->
                handler.removeCallbacks(runnable)
                mp.stop()
                mp.release()
            }
        } catch (e: Exception) {
            logException("stopMusicTAG", e)
        }
    }

    /**
     * Playback does not continue after the fragment leaves the foreground.
     */
    override fun onStop() {
        super.onStop()
        stopMusic()
    }

    fun initializeSeekBar() {
        try {
            // Max is in whole seconds: a 30500 ms duration gives 30, and with no player it falls
            // back to 100.
            binding!!.controls.seekBar.max = (mediaPlayer?.duration?.div(1000) ?: 100)

            runnable = DispatchRunnable(15, Ref.IntRef(), this)

            // A new runnable is built on each call and first runs after one second; stopMusic
            // removes it through this same field.
            handler.postDelayed(runnable, 1000)
        } catch (e: Exception) {
            logException("initializeSeekBar", e)
        }
    }
}
