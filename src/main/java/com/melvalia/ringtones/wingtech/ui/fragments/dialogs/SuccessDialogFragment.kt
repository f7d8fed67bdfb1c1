/*
 * Shows a message passed in through navigation arguments in a dialog that is 90% of the screen
 * width and closes when its done button is clicked. onCreateView inflates the layout into binding,
 * and onViewCreated reads binding, so binding can only be used once onCreateView has run. The
 * screen width is read differently depending on the API level, and 300 pixels is used if there is
 * no host activity or if reading the width throws.
 */
package com.melvalia.ringtones.wingtech.ui.fragments.dialogs

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.melvalia.ringtones.wingtech.R
import com.melvalia.ringtones.wingtech.helpers.listeners.setSafeOnClickListener
import app.binding.BaseDoneDialogBinding
import navargs.SuccessArgs
import utils.logException

class SuccessDialogFragment : DialogFragment() {
    lateinit var binding: BaseDoneDialogBinding

    /**
     * The navArgs() delegate reads the fragment's arguments bundle only when navArgs is first
     * accessed.
     */
    private val navArgs: SuccessArgs by navArgs()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_success, container, false)
        return binding.root
    }
    /**
     * The suppression covers defaultDisplay and getMetrics, which are deprecated on newer API
     * levels.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the width of the dialog to be 90% of the screen width
        binding.rootLayout.requestLayout()
        val layoutParams = binding.rootLayout.layoutParams
        val hostActivity = activity
        val metrics = DisplayMetrics()
        // Fallback width when the screen width cannot be read
        var screenWidth = 300
        if (hostActivity != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    hostActivity.display?.getRealMetrics(metrics)
                    screenWidth = metrics.widthPixels
                } else {
                    // This path is taken below API 30, where there is no Activity.display.
                    hostActivity.windowManager.defaultDisplay.getMetrics(metrics)
                    screenWidth = metrics.widthPixels
                }
            } catch (e: Exception) {
                // The 300-pixel fallback stays in effect when reading the width throws.
                logException("screenTag", e)
            }
        }
        // For example, a 1080-pixel screen gives 972, and the 300 fallback gives 270.
        layoutParams.width = (screenWidth * 0.9).toInt()

        binding.messageView.text = navArgs.message

        binding.btnDone.setSafeOnClickListener {
            dismiss()
        }
    }
}
