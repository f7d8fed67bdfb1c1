package com.melvalia.ringtones.wingtech.helpers.di

import container.DependencyContainer
import holders.PreferencesHolder
import injection.InjectionComponent
import managers.NetworkHelper

/**
 * Resolves NetworkHelper from the shared container scope. Throws ClassCastException for any other
 * component type.
 */
class NetworkHelperProvider(
        private val component: InjectionComponent
) : Function0<NetworkHelper> {
    override fun invoke(): NetworkHelper {
        val holder = component as PreferencesHolder
        return (holder.koinHolder().koin as DependencyContainer).scope.resolve(NetworkHelper::class) as NetworkHelper
    }
}
