package com.melvalia.ringtones.wingtech.helpers.di

import container.DependencyContainer
import holders.PreferencesHolder
import injection.InjectionComponent
import com.melvalia.ringtones.wingtech.ui.fragments.home.HomeViewModel

/**
 * Resolves HomeViewModel from the container scope. The component must be a PreferencesHolder,
 * otherwise the cast throws.
 */
class HomeViewModelProvider(
        private val component: InjectionComponent
) : Function0<HomeViewModel> {
    override fun invoke(): HomeViewModel {
        val holder = component as PreferencesHolder
        return (holder.koinHolder().koin as DependencyContainer).scope.resolve(HomeViewModel::class) as HomeViewModel
    }
}
