/*
 * Loading dialog that stays open until the shared downloadFinished flag becomes true. It then
 * dismisses itself and sets the flag back to false, so the next download starts from a cleared
 * state.
 */
package com.melvalia.ringtones.wingtech.ui.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melvalia.ringtones.wingtech.R
import common.SharedState

class LoadingDialogFragment : DialogFragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutId = R.layout.dialog_loading
        val attachToRoot = false
        return inflater.inflate(layoutId, container, attachToRoot)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SharedState.downloadFinished.observe(viewLifecycleOwner) {
            // Ignores updates that arrive after the fragment is detached.
            if (isAdded) {
                if (it!!) {
                    dismiss()

                    // The false value reaches this observer again but does nothing.
                    SharedState.downloadFinished.value = false
                }
            }
        }
    }
}
