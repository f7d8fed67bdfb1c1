package com.melvalia.ringtones.wingtech.helpers.di

import container.DependencyContainer
import holders.PreferencesHolder
import injection.InjectionComponent
import managers.PreferencesHelper

/**
 * Resolves PreferencesHelper from the holder's container. The casts throw if component is not a
 * PreferencesHolder.
 */
class PreferencesHelperProvider(
        private val component: InjectionComponent
) : Function0<PreferencesHelper> {
    override fun invoke(): PreferencesHelper {
        val holder = component as PreferencesHolder
        return (holder.koinHolder().koin as DependencyContainer).scope.resolve(PreferencesHelper::class) as PreferencesHelper
    }
}
