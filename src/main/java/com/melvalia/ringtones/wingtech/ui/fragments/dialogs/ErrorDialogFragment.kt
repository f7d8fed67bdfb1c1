/*
 * Dialog that shows an error layout with one button, which closes it. After its view is created,
 * it sets the button container to 90% of the screen width. On API 30 and above the width comes
 * from the activity's display, and below that from the default display. If there is no activity,
 * or reading the metrics throws and is logged, the 300 px fallback gives a width of 270 px.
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
import com.melvalia.ringtones.wingtech.R
import com.melvalia.ringtones.wingtech.helpers.listeners.SafeClickListeners
import app.binding.ButtonBarBinding
import utils.logException

class ErrorDialogFragment : DialogFragment() {

    private lateinit var binding: ButtonBarBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutId = R.layout.dialog_error
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val container = binding.buttonContainer
        container.requestLayout()

        val layoutParams = binding.buttonContainer.layoutParams

        val currentActivity = activity
        val metrics = DisplayMetrics()

        // Fallback width: 300 * 0.9 gives 270 px.
        var screenWidth = 300

        if (currentActivity != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    val display = currentActivity.display
                    // If display is null, the metrics keep a width of 0, so the container becomes
                    // 0 px wide rather than using the fallback.
                    if (display != null) {

                        display.getRealMetrics(metrics)

                    }
                    screenWidth = metrics.widthPixels
                } else {
                    currentActivity.windowManager.defaultDisplay.getMetrics(metrics)

                    screenWidth = metrics.widthPixels
                }
            } catch (e: Exception) {
                logException("screenTag", e)
            }
        }

        // The dialog takes 90% of the screen width
        layoutParams.width = (screenWidth * 0.9).toInt()

        SafeClickListeners.setSafeOnClickListener(binding.btnGotIt) {
            dismiss()
        }
    }

}
