package viewmodel

import com.melvalia.ringtones.wingtech.helpers.datamodel.LanguageItem

/**
 * Told which language row was tapped; the language screens implement it and hand it to the row
 * bindings.
 */
interface LanguageSelectListener {
    /**
     * The row binding passes its own item, so the listener needs no position lookup.
     */
    fun onLanguageSelected(languageItem: LanguageItem)
}
