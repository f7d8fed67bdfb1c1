/*
 * Play and pause toggle for a tone row, sharing one MediaPlayer and a playingPosition through the
 * fragment's dataHolder. A tap on the row that is already current pauses or resumes the existing
 * player, or creates one if none exists. A tap on any other row calls stopMusic and then creates a
 * new looping player for that ringtone's toneUrl. If any step throws, the stop-and-create sequence
 * runs once more, and a second failure is only logged. In every case playingPosition is then set
 * to the tapped row, so the next tap on it takes the toggle path.
 */
package com.melvalia.ringtones.wingtech.helpers.adapters

import android.media.MediaPlayer
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import clicks.HomeItemClickListener
import utils.loge
import com.melvalia.ringtones.wingtech.R
import com.melvalia.ringtones.wingtech.helpers.datamodel.RingtoneModel

internal class TonePlayClick(
        private val holder: ToneViewHolder,
        private val fragmentHolder: HomeItemClickListener?
) : (View) -> Unit {
    override fun invoke(v: View) {
        val position = holder.adapterPosition // gets item position
        // NO_POSITION (-1) while the row is being laid out or removed: the tap is ignored.
        if (fragmentHolder != null && position != RecyclerView.NO_POSITION) {
            fragmentHolder.fragment.run {
                with(dataHolder) {
                    try {
                        if (playingPosition == position) {
                            // The shared player is null when nothing has been created yet, or when
                            // MediaPlayer.create returned null on the last attempt.
                            if (mediaPlayer != null) {
                                if (mediaPlayer!!.isPlaying) {
                                    // Xử lý Pause Play
                                    mediaPlayer!!.pause()
                                    // The icon passed shows what the next tap will do: a paused
                                    // row shows ic_play and a playing row shows ic_pause.
                                    updatePlayState(position, R.drawable.ic_play)
                                } else {
                                    // Xử lý Start Play
                                    mediaPlayer!!.start()
                                    updatePlayState(position, R.drawable.ic_pause)
                                }
                            } else {
                                // Xử lý init
                                mediaPlayer = MediaPlayer.create(
                                        requireActivity(),
                                        (homeFragment.ringtones[position] as RingtoneModel).toneUrl
                                )
                                // MediaPlayer.create returns null when the source cannot be
                                // prepared; start is then skipped and the icon is left as it was.
                                if (mediaPlayer != null) {
                                    mediaPlayer!!.start()
                                    // Looping keeps the preview repeating until another tap pauses
                                    // it or stopMusic stops it.
                                    mediaPlayer!!.isLooping = true
                                    updatePlayState(position, R.drawable.ic_pause)
                                }
                            }
                        } else {
                            // Example: with playingPosition 2, a tap on row 5 calls stopMusic,
                            // creates a player for ringtones[5], sets row 5 to ic_pause and then
                            // sets playingPosition to 5.
                            stopMusic()

                            // Xử lý init
                            mediaPlayer = MediaPlayer.create(
                                    context,
                                    (homeFragment.ringtones[position] as RingtoneModel).toneUrl
                            )
                            if (mediaPlayer != null) {
                                mediaPlayer!!.start()
                                mediaPlayer!!.isLooping = true
                                updatePlayState(position, R.drawable.ic_pause)
                            }
                        }
                    } catch (e: Exception) {
                        /**
                         * Gặp lỗi
                         * Reset lại MediaPlayer
                         */
                        try {
                            // Recovery path: the same stop-and-recreate sequence used when
                            // switching rows, tried once more after the first exception.
                            stopMusic()

                            // Xử lý init
                            mediaPlayer = MediaPlayer.create(
                                    requireActivity(),
                                    (homeFragment.ringtones[position] as RingtoneModel).toneUrl
                            )
                            if (mediaPlayer != null) {
                                mediaPlayer!!.start()
                                mediaPlayer!!.isLooping = true
                                updatePlayState(position, R.drawable.ic_pause)
                            }

                        } catch (e2: Exception) {
                            "playMusicTAG".loge(e2)
                        }

                    }

                    // This runs even when creation failed, so a repeat tap on the same row enters
                    // the toggle branch, where a null player leads to another create.
                    playingPosition = position
                }
            }
        }
    }
}
