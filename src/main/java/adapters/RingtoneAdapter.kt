/*
 * Shows ringtones through ListAdapter, which diffs each submitted list with source. Rows match by
 * tone URL and are redrawn only when the models are not equal. Each row is inflated from item_tone
 * and gets the listener held when the row is created. So the listener must be set before the first
 * rows are made, and a later change reaches only rows created after it.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.BaseSongItemBinding
import clicks.HomeItemClickListener
import com.melvalia.ringtones.wingtech.R
import com.melvalia.ringtones.wingtech.helpers.adapters.ToneViewHolder
import com.melvalia.ringtones.wingtech.helpers.datamodel.RingtoneModel

/**
 * The home list: one item_tone row per ringtone with its number, title, duration, play icon and
 * gradient.
 */
class RingtoneAdapter(diffCallback: DiffUtil.ItemCallback<RingtoneModel>) :
    ListAdapter<RingtoneModel, ToneViewHolder>(diffCallback) {
    var listener: HomeItemClickListener? = null

    companion object {
        /**
         * Two models with the same toneUrl count as the same row, so a changed URL is handled as
         * one removal plus one insertion.
         */
        val source = object : DiffUtil.ItemCallback<RingtoneModel>() {
            override fun areItemsTheSame(oldItem: RingtoneModel, newItem: RingtoneModel) =
                oldItem.toneUrl == newItem.toneUrl

            // Compares with the model's equals, so any differing field makes the row rebind with
            // the new values.
            override fun areContentsTheSame(oldItem: RingtoneModel, newItem: RingtoneModel) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToneViewHolder {
        val binding = DataBindingUtil.inflate<BaseSongItemBinding>(
            LayoutInflater.from(parent.context), R.layout.item_tone, parent, false
        )
        return ToneViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ToneViewHolder, position: Int) {
        val ringtone = getItem(position)
        // Numbers are 1-based from the adapter position: position 0 shows 1. A row's number is
        // written only when that row is bound.
        holder.binding.firstText.text = (position + 1).toString()
        holder.binding.thirdText.text = ringtone.toneTitle
        holder.binding.secondText.text = ringtone.toneDurationSec
        // tonePlayImage and toneBg are drawable resource ids taken from the model, so each
        // ringtone can have its own play icon and gradient.
        holder.binding.secondImage.setImageResource(ringtone.tonePlayImage)
        holder.binding.rootLayout.setBackgroundResource(ringtone.toneBg)
    }
}
