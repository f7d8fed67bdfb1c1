package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** The success dialog's arguments: the message it shows. */
class SuccessArgs(val message: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessArgs = SuccessArgs(bundle.getString("message")!!)
    }
}
