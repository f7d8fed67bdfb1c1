/*
 * Shows a language list built from a code, starting with the code stored in shared preferences.
 * When the user taps a language, the list is rebuilt from that code. On continue, the tapped code
 * is saved and the host activity is recreated. The adapter and repository are created lazily when
 * first used. selectedItem starts out null, so continue does nothing until a language has been
 * tapped.
 */
package com.melvalia.ringtones.wingtech.ui.fragments.languages

import adapters.LanguageAdapter
import viewmodel.LanguageSelectListener
import com.bumptech.glide.NativeAdHolder
import com.melvalia.ringtones.wingtech.R
import com.melvalia.ringtones.wingtech.helpers.datamodel.LanguageItem
import com.melvalia.ringtones.wingtech.ui.activity.MainActivity
import com.melvalia.ringtones.wingtech.ui.fragments.BaseFragment
import app.binding.BaseRecyclerButtonBinding
import repository.LanguageRepository
import com.melvalia.ringtones.wingtech.helpers.listeners.setSafeOnClickListener

class FragmentLanguage : BaseFragment<BaseRecyclerButtonBinding>(R.layout.fragment_language), LanguageSelectListener {
    private var selectedItem: LanguageItem? = null
    /**
     * The fragment is the adapter's listener, so taps come back through onLanguageSelected.
     */
    private val adapterLanguage by lazy { LanguageAdapter(this) }
    private val languageRepository by lazy { LanguageRepository() }

    override fun onLanguageSelected(languageItem: LanguageItem) {
        selectedItem = languageItem
        // The list is rebuilt from the repository using the tapped item's code.
        adapterLanguage.setItems(languageRepository.getLanguages(languageItem.languageCode))
    }

    override fun onViewReady() {

    }

    override fun onFirstViewCreated() {
        binding!!.recyclerView.adapter = adapterLanguage
        val sharedPreferences = dataHolder.repository.sharedPreferences
        // "en" is used when the key is missing or holds null.
        val selectedLanguageCode = sharedPreferences.getString("selectedLanguageCodeFunny", "en") ?: "en"
        adapterLanguage.setItems(languageRepository.getLanguages(selectedLanguageCode))
        binding!!.btnContinue.setSafeOnClickListener {
            // If no language has been tapped since the view was created, the click returns here
            // and nothing is saved.
            val languageCode = selectedItem?.languageCode ?: return@setSafeOnClickListener
            with(dataHolder.repository.sharedPreferences.edit()) {
                putString("selectedLanguageCodeFunny", languageCode)
                // apply() writes to disk in the background.
                apply()
            }
            // The cast throws if the host activity is null or is not a MainActivity.
            val mainActivity = activity as MainActivity
            // The flag is set before recreate() is called.
            NativeAdHolder.skipNextDestroy = true
            mainActivity.recreate()
        }
    }
}
