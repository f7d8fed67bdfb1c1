/*
 * Lets the user make the tone passed in the navigation arguments the default ringtone or
 * notification sound. A button click checks the write-settings permission, then records the target
 * file in pendingFile, opens the loading dialog and hands the tone's url and that file to the
 * shared view model's downloadRingtone. The downloadResult observer then pops back to this screen
 * and either sets the default sound and opens the success dialog, or opens the error dialog. A
 * result is acted on only while pendingFile is set, so the request and its result match.
 */
package com.melvalia.ringtones.wingtech.ui.fragments.settings

import android.media.RingtoneManager
import android.net.Uri
import android.provider.Settings
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.FragmentSettingsBinding
import com.melvalia.ringtones.wingtech.R
import com.melvalia.ringtones.wingtech.helpers.listeners.setSafeOnClickListener
import com.melvalia.ringtones.wingtech.ui.fragments.BaseFragment
import navargs.SettingsArgs
import java.io.File

class SettingsFragment : BaseFragment<FragmentSettingsBinding>(R.layout.fragment_settings) {

    private val navArgs: SettingsArgs by navArgs()

    // The file being copied; the shared view model keeps its last result, so a result counts only
    // while a copy started here is pending.
    private var pendingFile: File? = null

    override fun onViewReady() {
        dataHolder.settingsFragment.downloadResult.observe(viewLifecycleOwner) { state ->
            val file = pendingFile ?: return@observe
            pendingFile = null
            // Closes the loading dialog before the result dialog opens from this screen.
            findNavController().popBackStack(R.id.settingsFragment, false)
            // The state picks which default to set: the ringtone success state sets TYPE_RINGTONE
            // and the notification one sets TYPE_NOTIFICATION. Any other state, such as a failure,
            // opens the error dialog and leaves the defaults unchanged.
            when (state) {
                STATE_RINGTONE_DOWNLOAD_SUCCESSFULLY -> setDefaultSound(RingtoneManager.TYPE_RINGTONE, file, R.string.ringtone_set_successfully)
                STATE_NOTIFICATION_DOWNLOAD_SUCCESSFULLY -> setDefaultSound(RingtoneManager.TYPE_NOTIFICATION, file, R.string.notification_set_successfully)
                else -> findNavController().navigate(R.id.action_settingsFragment_to_errorDialogFragment)
            }
        }
    }

    override fun onFirstViewCreated() {
        binding!!.tvTitle.text = navArgs.itemRingtone.toneTitle
        binding!!.btnSetRingtone.setSafeOnClickListener {
            setTone(true)
        }
        binding!!.btnSetNotification.setSafeOnClickListener {
            setTone(false)
        }
    }

    private fun setTone(isRingtone: Boolean) {
        // A default sound can be set only with the write-settings permission, granted on a system screen.
        if (!Settings.System.canWrite(requireContext())) {
            findNavController().navigate(R.id.action_settingsFragment_to_permissionDialogFragment)
            return
        }
        val tone = navArgs.itemRingtone
        // The file is named after the tone title in app-private storage. For example, the title
        // Bell gives filesDir/Bell.wav, so the same title always writes to the same path.
        val file = File(requireContext().filesDir, "${tone.toneTitle}.wav")
        // This is set before the request starts, so the observer accepts the result that answers
        // it.
        pendingFile = file
        findNavController().navigate(R.id.action_settingsFragment_to_loadingDialogFragment)
        dataHolder.settingsFragment.downloadRingtone(isRingtone, tone.toneUrl, file)
    }

    private fun setDefaultSound(type: Int, file: File, message: Int) {
        // Points the chosen default at the local file's uri, then shows the success dialog with
        // the given message string.
        RingtoneManager.setActualDefaultRingtoneUri(requireContext(), type, Uri.fromFile(file))
        findNavController().navigate(
            R.id.action_settingsFragment_to_successDialogFragment,
            bundleOf("message" to getString(message))
        )
    }
}
