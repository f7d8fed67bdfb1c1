/*
 * Shows ringtones in a single-column grid and keeps track of which row displays the playing icon.
 * onFirstViewCreated sets up the adapter, hands this fragment to HomeItemClickListener, loads the
 * ringtones through a callback and then hides the progress bar. mediaPlayer and playingPosition
 * are public, so code that holds the fragment can set them. stopMusic restores the row's icon and
 * releases the player, and it runs on every onStop.
 */
package com.melvalia.ringtones.wingtech.ui.fragments.home

import android.media.MediaPlayer
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import adapters.RingtoneAdapter
import clicks.HomeItemClickListener
import com.melvalia.ringtones.wingtech.R
import com.melvalia.ringtones.wingtech.helpers.datamodel.RingtoneModel
import com.melvalia.ringtones.wingtech.ui.fragments.BaseFragment
import app.binding.BaseRecyclerProgressBinding
import utils.logEvent
import utils.logException

class HomeFragment : BaseFragment<BaseRecyclerProgressBinding>(R.layout.fragment_home) {
    private lateinit var mAdapter: RingtoneAdapter
    var mediaPlayer: MediaPlayer? = null
    /**
     * A value of -1 means that no row is marked as playing.
     */
    var playingPosition = -1

    override fun onFirstViewCreated() {
        // Initialize adapter
        mAdapter = RingtoneAdapter(RingtoneAdapter.source)
        binding!!.recyclerView.adapter = mAdapter
        binding!!.recyclerView.layoutManager = GridLayoutManager(context, 1)
        mAdapter.listener = HomeItemClickListener(this)

        dataHolder.homeFragment.getAllRingtones {
            // The cast assumes that ringtones holds RingtoneModel items.
            mAdapter.submitList(dataHolder.homeFragment.ringtones as List<RingtoneModel>)
            binding!!.progressBar.visibility = View.GONE
        }
        logEvent("home_screen")
    }

    override fun onViewReady() {}

    /**
     * Changes items of currentList in place and notifies each changed row, but playingPosition
     * itself is not updated here. For example, with playingPosition 2 and position 5, row 2 gets
     * ic_play and row 5 gets playImage. Both positions must be valid indexes of currentList.
     */
    fun updatePlayState(position: Int, playImage: Int) {
        val oldPosition = playingPosition
        val mModifiedList = mAdapter.currentList
        if (oldPosition != -1) {
            val oldRingtone = mModifiedList[oldPosition]
            oldRingtone.tonePlayImage = R.drawable.ic_play
            mAdapter.notifyItemChanged(oldPosition)
        }
        val ringtoneModel = mModifiedList[position]
        ringtoneModel.tonePlayImage = playImage
        mAdapter.notifyItemChanged(position)
    }

    fun stopMusic() {
        val oldPosition = playingPosition
        if (oldPosition != -1) {
            // Puts the play icon back on the row that was playing.
            updatePlayState(oldPosition, R.drawable.ic_play)
        }
        // If the player is in a state where stop() or reset() throws, the exception is logged and
        // the call returns normally.
        try {
            mediaPlayer?.apply {
                stop()
                reset()
                release()
            }
        } catch (e: Exception) {
            logException("stopMusicTAG", e)
        }
    }

    /**
     * Playback stops whenever the fragment is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        stopMusic()
    }
}
