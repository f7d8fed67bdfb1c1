package com.melvalia.ringtones.wingtech.helpers.adapters

import callbacks.InterstitialAdCallback
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.nav.home.ActionHomeToSettings
import androidx.navigation.fragment.findNavController
import clicks.HomeItemClickListener
import config.AdConfig
import com.bumptech.glide.NativeAdHolder
import com.melvalia.ringtones.wingtech.R
import com.melvalia.ringtones.wingtech.helpers.datamodel.RingtoneModel
import com.melvalia.ringtones.wingtech.ui.activity.MainActivity

internal class ToneSettingsClick(
        private val holder: ToneViewHolder,
        private val fragmentHolder: HomeItemClickListener?
) : (View) -> Unit {
    override fun invoke(v: View) {
        val position = holder.adapterPosition // gets item position
        // NO_POSITION (-1) while the row is being laid out or removed: the tap is ignored.
        if (fragmentHolder != null && position != RecyclerView.NO_POSITION) {
            val fragment = fragmentHolder.fragment

            // navigation controller of the fragment, only while it is attached
            val navController = if (fragment.isAdded) fragment.findNavController() else null

            // Goes on only when the fragment is attached and the current destination is the home
            // fragment, so a quick double tap cannot navigate twice.
            if (navController?.currentDestination?.id == R.id.homeFragment) {
                // The cast throws if the list item at this position is not a RingtoneModel.
                val ringtone = fragment.dataHolder.homeFragment.ringtones[position] as RingtoneModel
                val action = ActionHomeToSettings(ringtone)
                fragment.navigateTo(R.id.homeFragment, action)

                fragment.dataHolder.adsManager.run {
                    // When NativeAdHolder.interstitialAd is set, an interstitial is shown and the counter is raised.
                    // Otherwise the counter counts clicks until clickThreshold is reached.
                    if (NativeAdHolder.interstitialAd != null) {
                        (fragment.activity as MainActivity)
                            .preferences
                            .adsManager
                            .showInterstitial(fragment.activity as MainActivity, InterstitialAdCallback())

                        AdConfig.clickCount++
                    } else {
                        if (AdConfig.clickCount >= AdConfig.clickThreshold) {
                            // Resets to 1, not 0. For example, with a limit of 3 a new load is
                            // requested on every third click after the first load.
                            AdConfig.clickCount = 1
                            (fragment.activity as MainActivity).loadInterstitialAd()
                        } else {
                            AdConfig.clickCount++
                        }
                    }
                }
            }
        }
    }
}
