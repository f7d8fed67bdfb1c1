/*
 * Carries a RingtoneModel as the argument of the navigation action from the player to settings.
 * getArguments stores the model in a Bundle under the key item_ringtone, the same key the home
 * action uses. Equality, hashing and toString all depend only on the model.
 */
package app.nav.player

import android.os.Bundle
import android.os.Parcelable
import com.melvalia.ringtones.wingtech.R
import com.melvalia.ringtones.wingtech.helpers.datamodel.RingtoneModel
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionPlayerToSettings(
    val itemRingtone: RingtoneModel
) : NavDirections {
    // Navigation action id
    override fun getActionId(): Int = R.id.action_playerFragment_to_settingsFragment

    // Navigation arguments
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The branch depends only on RingtoneModel's declared interfaces, not on the instance, so
        // Parcelable is preferred whenever both apply.
        if (Parcelable::class.java.isAssignableFrom(RingtoneModel::class.java)) {
            result.putParcelable("item_ringtone", this.itemRingtone as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RingtoneModel::class.java)) {
            result.putSerializable("item_ringtone", this.itemRingtone as Serializable)
        } else {
            // This is reached only if RingtoneModel implements neither interface, and then every
            // call fails the same way.
            throw UnsupportedOperationException(RingtoneModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison keeps equals symmetric: a subclass never matches.
        if (other == null || (this::class.java != other::class.java)) return false

        other as ActionPlayerToSettings

        if (itemRingtone != other.itemRingtone) return false

        return true
    }

    override fun hashCode(): Int {
        return itemRingtone.hashCode()
    }

    override fun toString(): String {
        return "ActionPlayerFragmentToSettingsFragment(itemRingtone=$itemRingtone)"
    }
}
