/*
 * Click handler for a tone row: it reads the row's current adapter position and, when a fragment
 * holder exists, navigates from the home destination with an ActionHomeToPosition carrying that
 * position.
 */
package com.melvalia.ringtones.wingtech.helpers.adapters

import android.view.View
import homeactions.ActionHomeToPosition
import clicks.HomeItemClickListener
import com.melvalia.ringtones.wingtech.R

internal class ToneDetailClick(
        private val holder: ToneViewHolder,
        private val fragmentHolder: HomeItemClickListener?
) : (View) -> Unit {
    override fun invoke(v: View) {
        val position = holder.adapterPosition // gets item position
        if (fragmentHolder != null) {
            val action = ActionHomeToPosition(position)
            fragmentHolder.fragment.navigateTo(R.id.homeFragment, action)
        }
    }
}
