package com.melvalia.ringtones.wingtech.helpers.di

import container.DependencyContainer
import holders.PreferencesHolder
import injection.InjectionComponent
import com.melvalia.ringtones.wingtech.helpers.firebase.RemoteConfiguration

/**
 * Resolves RemoteConfiguration from the holder's container scope. The casts throw if component is
 * not a PreferencesHolder.
 */
class RemoteConfigurationProvider(
        private val component: InjectionComponent
) : Function0<RemoteConfiguration> {
    override fun invoke(): RemoteConfiguration {
        val holder = component as PreferencesHolder
        return (holder.koinHolder().koin as DependencyContainer).scope.resolve(RemoteConfiguration::class) as RemoteConfiguration
    }
}
