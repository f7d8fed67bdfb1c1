package playernav

import android.widget.SeekBar
import com.melvalia.ringtones.wingtech.ui.fragments.player.PlayerFragment

/**
 * Seeks the player when the user drags the seek bar; its units are whole seconds.
 */
class PlayerSeekBarListener(private val fragment: PlayerFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress set from code is ignored; only a user drag seeks.
        if (fromUser) {
            // Progress 7 seeks to 7000 ms.
            fragment.mediaPlayer?.seekTo(progress * 1000)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
