package playernav

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The player's arguments: the index of the tone to start at.
 */
class PlayerFragmentArgs(val startIndex: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayerFragmentArgs = PlayerFragmentArgs(bundle.getInt("startIndex"))
    }
}
