/*
 * Shows the language choices in a RecyclerView. setItems swaps in a whole new list and redraws
 * every row. Each row's binding gets its item and the one shared listener as variables, and is
 * rebound during the bind call itself.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.LanguageItemBindingImpl
import com.melvalia.ringtones.wingtech.R
import com.melvalia.ringtones.wingtech.helpers.datamodel.LanguageItem
import viewmodel.LanguageSelectListener

/**
 * The language list of both language screens; a row's click reaches the listener through its binding.
 */
class LanguageAdapter(private val listener: LanguageSelectListener) :
    RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    private var items: List<LanguageItem> = emptyList()

    class LanguageViewHolder(val binding: LanguageItemBindingImpl) : RecyclerView.ViewHolder(binding.root)

    fun setItems(list: List<LanguageItem>) {
        items = list
        // With no diff, every row is redrawn, even when only one item changed or the new list is
        // empty.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LanguageViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_language, parent, false)
    )

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.binding.mLanguageItem = items[position]
        // Every row gets the same listener given to the constructor, so a click on any row reaches
        // that one object.
        holder.binding.setViewModel(listener)
        holder.binding.invalidateAll()
        // invalidateAll and then executePendingBindings apply the new item now instead of on the
        // next frame, so a recycled row never shows its old language.
        holder.binding.executePendingBindings()
    }
}
