package com.melvalia.ringtones.wingtech.ui.fragments.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.melvalia.ringtones.wingtech.R
import com.melvalia.ringtones.wingtech.helpers.listeners.setSafeOnClickListener
import app.binding.ExitDialogBinding
import utils.logException

/**
 * Shown by back on home: cancel closes it, exit closes the app, rate opens the store page.
 */
class ExitDialogFragment : DialogFragment() {
    lateinit var binding: ExitDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_exit, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Like the other dialogs, it takes 90% of the screen width.
        binding.rootLayout.layoutParams.width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        // The mapper passes btnCancel, btnExit and btnRate as the first, second and third button.
        binding.firstButton.setSafeOnClickListener {
            dismiss()
        }
        binding.secondButton.setSafeOnClickListener {
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity.
            requireActivity().finishAffinity()
        }
        binding.thirdButton.setSafeOnClickListener {
            // The catch stops a missing store or browser handler from crashing the app; the error
            // is only logged.
            try {
                val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().packageName)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
                logException("generalTag", e)
            }
        }
    }
}
