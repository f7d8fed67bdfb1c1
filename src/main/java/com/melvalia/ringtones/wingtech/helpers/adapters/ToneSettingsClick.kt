package com.melvalia.ringtones.wingtech.helpers.adapters

import adevents.AdDismissCallback
import android.view.View
import app.nav.home.ActionHomeToSettings
import homeactions.HomeFragmentHolder
import frequency.AdFrequencyCounter
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.melvalia.ringtones.wingtech.R
import com.melvalia.ringtones.wingtech.helpers.datamodel.RingtoneModel
import com.melvalia.ringtones.wingtech.ui.activity.MainActivity
import com.melvalia.ringtones.wingtech.ui.fragments.home.HomeFragment

internal class ToneSettingsClick(
        private val holder: ToneViewHolder,
        private val fragmentHolder: HomeFragmentHolder?
) : (View) -> Unit {
    override fun invoke(v: View) {
        val position = holder.adapterPosition // gets item position
        if (fragmentHolder != null) {
            val fragment = fragmentHolder.fragment

            // navigation controller of the fragment, only while it is attached
            val navController = if (fragment.isAdded) e_2.j(fragment) else null

            // Goes on only when the fragment is attached and the current destination is the home
            // fragment, so a quick double tap cannot navigate twice.
            if (navController?.h()?.n == R.id.homeFragment) {
                // The cast throws if the list item at this position is not a RingtoneModel.
                val ringtone = fragment.preferencesHolder.homeState.ringtones[position] as RingtoneModel
                val action = ActionHomeToSettings(ringtone)
                val index = HomeFragment.pageIndex
                fragment.navigateTo(R.id.homeFragment, action)

                fragment.preferencesHolder.adsManager.run {
                    // When d_2.c is set, an interstitial is shown and the counter is raised.
                    // Otherwise the counter counts clicks until frequencyLimit is reached.
                    if (d_2.c != null) {
                        (fragment.activity as MainActivity)
                            .adsHolder
                            .adsManager
                            .showAd(fragment.activity as MainActivity, AdDismissCallback())

                        AdFrequencyCounter.shownCount++
                    } else {
                        if (AdFrequencyCounter.shownCount >= AdFrequencyCounter.frequencyLimit) {
                            // Resets to 1, not 0. For example, with a limit of 3 a new load is
                            // requested on every third click after the first load.
                            AdFrequencyCounter.shownCount = 1
                            (fragment.activity as MainActivity).loadInterstitialAd()
                        } else {
                            AdFrequencyCounter.shownCount++
                        }
                    }
                }
            }
        }
    }
}
