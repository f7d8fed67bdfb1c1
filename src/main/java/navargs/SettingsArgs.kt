package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.melvalia.ringtones.wingtech.helpers.datamodel.RingtoneModel

/** The settings screen's arguments: the tone handed over under "item_ringtone". */
class SettingsArgs(val itemRingtone: RingtoneModel) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SettingsArgs = SettingsArgs(bundle.getParcelable("item_ringtone")!!)
    }
}
