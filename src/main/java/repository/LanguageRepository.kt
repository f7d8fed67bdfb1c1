package repository

import com.melvalia.ringtones.wingtech.R
import com.melvalia.ringtones.wingtech.helpers.datamodel.LanguageItem

/**
 * The languages the app offers, each with its flag; the one with the given code is marked selected.
 */
class LanguageRepository {
    fun getLanguages(selectedCode: String): List<LanguageItem> = listOf(
        LanguageItem("en", "English", R.drawable.flag_en),
        LanguageItem("fr", "Français", R.drawable.flag_fr),
        LanguageItem("es", "Español", R.drawable.flag_es),
        LanguageItem("de", "Deutsch", R.drawable.flag_de),
        LanguageItem("pt", "Português", R.drawable.flag_pt),
        LanguageItem("ar", "العربية", R.drawable.flag_ar),
        LanguageItem("hi", "हिन्दी", R.drawable.flag_hi),
        LanguageItem("ru", "Русский", R.drawable.flag_ru)
    ).onEach { it.isSelected = it.languageCode == selectedCode }
}
