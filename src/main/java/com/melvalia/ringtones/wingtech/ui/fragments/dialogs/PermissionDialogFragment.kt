/*
 * Dialog that asks the user to allow the app to change system settings, with Proceed and Cancel
 * buttons. Its container is set to 90% of the screen width. On API 30 and above it reads the real
 * metrics of the activity's display, and below that the default display's metrics. If there is no
 * activity or an exception is logged, it falls back to 300 px, which gives 270 px. Proceed opens
 * the system settings screen for this package and then dismisses the dialog, while Cancel only
 * dismisses it.
 */
package com.melvalia.ringtones.wingtech.ui.fragments.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.melvalia.ringtones.wingtech.R
import com.melvalia.ringtones.wingtech.helpers.listeners.SafeClickListeners
import app.binding.BaseTwoButtonBinding
import utils.logException

class PermissionDialogFragment : DialogFragment() {

    companion object{
        const val REQUEST_CODE = 0
    }

    lateinit var binding: BaseTwoButtonBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutId = R.layout.dialog_permission
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)

        val root: View? = binding.root
        return root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dialogContainer.requestLayout()
        val layoutParams = binding.dialogContainer.layoutParams

        val currentActivity = activity
        val metrics = DisplayMetrics()

        var screenWidth = 300

        if (currentActivity != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val display = currentActivity.display
                    // With no display the width stays 0, because a new DisplayMetrics has zero
                    // width.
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

        SafeClickListeners.setSafeOnClickListener(binding.btnProceed) {
            val hostActivity = activity

            if (hostActivity != null) {
                // Opens the system screen that grants the write settings permission
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                // The package: scheme makes the settings screen show this app's own toggle rather
                // than a list of apps.
                val packageUri = Uri.parse("package:${hostActivity.applicationContext.packageName}")
                intent.setData(packageUri)
                // NEW_TASK opens the settings screen in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                hostActivity.startActivity(intent)
            }

            // The dialog is dismissed whether or not an activity was present.
            dismiss()
        }
        SafeClickListeners.setSafeOnClickListener(binding.btnCancel) {
            dismiss()
        }
    }
}
