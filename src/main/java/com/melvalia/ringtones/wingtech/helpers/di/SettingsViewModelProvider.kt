package com.melvalia.ringtones.wingtech.helpers.di

import container.DependencyContainer
import holders.PreferencesHolder
import injection.InjectionComponent
import com.melvalia.ringtones.wingtech.ui.fragments.settings.SettingsViewModel

/**
 * Resolves SettingsViewModel from the container scope. The component must be a PreferencesHolder
 * or the cast throws.
 */
class SettingsViewModelProvider(
        private val component: InjectionComponent
) : Function0<SettingsViewModel> {
    override fun invoke(): SettingsViewModel {
        val holder = component as PreferencesHolder
        return (holder.koinHolder().koin as DependencyContainer).scope.resolve(SettingsViewModel::class) as SettingsViewModel
    }
}
