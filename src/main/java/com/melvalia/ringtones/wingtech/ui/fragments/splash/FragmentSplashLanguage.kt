/*
 * Splash-flow screen that lists languages, lets the user pick one, then moves on to the main
 * activity. On creation it reads the stored language code from shared preferences (default "en"),
 * builds the list through the repository and hands it to the adapter. The adapter reports taps
 * back through onLanguageSelected, which records the choice and rebuilds the list for the tapped
 * code. The continue button saves the chosen code, clears the first-screen flag, then starts
 * MainActivity and finishes the host.
 */
package com.melvalia.ringtones.wingtech.ui.fragments.splash

import android.content.Intent
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import com.melvalia.ringtones.wingtech.R
import com.melvalia.ringtones.wingtech.adsconfig.admob.displayNative
import com.melvalia.ringtones.wingtech.adsconfig.admob.enums.NativeType
import com.melvalia.ringtones.wingtech.helpers.datamodel.LanguageItem
import com.melvalia.ringtones.wingtech.helpers.listeners.setSafeOnClickListener
import com.melvalia.ringtones.wingtech.ui.activity.MainActivity
import com.melvalia.ringtones.wingtech.ui.activity.SplashActivity
import com.melvalia.ringtones.wingtech.ui.fragments.BaseFragment
import adapters.LanguageAdapter
import app.binding.FragmentSplashLanguageBinding
import repository.LanguageRepository
import viewmodel.LanguageSelectListener

class FragmentSplashLanguage :
    BaseFragment<FragmentSplashLanguageBinding>(R.layout.fragment_splash_language),
    LanguageSelectListener {

    /**
     * Stays null until the user taps a language; if it is still null on continue, the stored code
     * is left as it was.
     */
    private var selectedLanguage: LanguageItem? = null

    private val adapterLanguage by lazy {
        LanguageAdapter(this)
    }

    private val languageRepository by lazy { LanguageRepository() }


    override fun onViewReady() {

    }

    override fun onFirstViewCreated() {
        binding!!.languageList.adapter = adapterLanguage
        // The elvis fallback covers a null from getString, so the repository always receives a
        // code.
        val selectedLanguageCode = dataHolder.repository.sharedPreferences.getString("selectedLanguageCodeFunny", "en") ?: "en"
        val languagesList = languageRepository.getLanguages(selectedLanguageCode)
        adapterLanguage.setItems(languagesList)

        // Skips the native ad when the fragment is no longer attached, since activity would then
        // be null.
        if (isAdded) {
            dataHolder.admobLoader.displayNative(
                act = activity,
                adsPlaceHolder = binding!!.adsPlaceHolder,
                type = NativeType.LARGE
            )
        }

        binding!!.btnContinue.setSafeOnClickListener {
            selectedLanguage?.let { item ->
                dataHolder.repository.sharedPreferences.edit {
                    putString("selectedLanguageCodeFunny", item.languageCode)
                }
            }
            // Waits until the fragment is resumed before navigating; the casts below require the
            // host to be SplashActivity, otherwise they throw ClassCastException.
            lifecycleScope.launchWhenResumed {
                dataHolder.repository.sharedPreferences.edit {
                    putBoolean("showFirstScreenFunny", false)
                }
                (activity as SplashActivity).startActivity(
                    Intent(
                        activity as SplashActivity, MainActivity::class.java
                    )
                )
                (activity as SplashActivity).finish()
            }
        }
        trackScreen(screenName = "language_screen")
    }


    override fun onLanguageSelected(languageItem: LanguageItem) {
        selectedLanguage = languageItem
        // Rebuilds the list from the tapped language's code, the same way onFirstViewCreated does
        // for the stored code.
        val languagesList = languageRepository.getLanguages(languageItem.languageCode)
        adapterLanguage.setItems(languagesList)
    }
}
