/*
 * Returns the SettingsViewModel registered in the Koin application held by the component. The
 * component must actually be a PreferencesHolder, otherwise a ClassCastException is thrown.
 */
package com.melvalia.ringtones.wingtech.helpers.di

import app.di.PreferencesHolder
import org.koin.core.component.KoinComponent
import com.melvalia.ringtones.wingtech.ui.fragments.settings.SettingsViewModel

class SettingsViewModelProvider(
        private val component: KoinComponent
) : Function0<SettingsViewModel> {
    override fun invoke(): SettingsViewModel {
        val holder = component as PreferencesHolder
        return holder.koinApplication.koin.get(SettingsViewModel::class)
    }
}
