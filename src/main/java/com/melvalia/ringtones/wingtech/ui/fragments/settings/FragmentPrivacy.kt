/*
 * Wires up two buttons once the view is first created. The privacy button opens the privacy link
 * string with an ACTION_VIEW intent. The ads policy button shows a policy dialog built with a
 * ConsentManager for the host activity.
 */
package com.melvalia.ringtones.wingtech.ui.fragments.settings

import android.content.Intent
import android.net.Uri
import com.melvalia.ringtones.wingtech.R
import com.melvalia.ringtones.wingtech.helpers.listeners.setSafeOnClickListener
import com.melvalia.ringtones.wingtech.helpers.utils.DialogUtils
import com.melvalia.ringtones.wingtech.ui.activity.MainActivity
import com.melvalia.ringtones.wingtech.ui.fragments.BaseFragment
import app.binding.FragmentPrivacyBinding
import consent.ConsentManager

class FragmentPrivacy : BaseFragment<FragmentPrivacyBinding>(R.layout.fragment_privacy) {

    override fun onViewReady() {
    }

    override fun onFirstViewCreated() {



        binding!!.btnPrivacyPolicy.setSafeOnClickListener {
            activity?.apply {
                // Any exception from starting the intent, such as no app being able to open the
                // link, is swallowed, so the tap then does nothing.
                try {
                    val open = Intent(Intent.ACTION_VIEW)
                    open.data = Uri.parse(getString(R.string.privacy_link))
                    startActivity(open)
                } catch (e: Exception) {
                }
            }
        }
        binding!!.btnAdsPolicy.setSafeOnClickListener {
            // The cast requires the host to be MainActivity; any other host throws
            // ClassCastException.
            val activity = activity as MainActivity
            DialogUtils.policyDialog(
                activity,
                ConsentManager(activity)
            )
        }
    }
}
