package com.melvalia.ringtones.wingtech.helpers.di

import container.DependencyContainer
import holders.PreferencesHolder
import injection.InjectionComponent
import managers.AppManager

/**
 * Resolves AppManager from the container scope. Throws ClassCastException unless component is a
 * PreferencesHolder.
 */
class AppManagerProvider(
        private val component: InjectionComponent
) : Function0<AppManager> {
    override fun invoke(): AppManager {
        val holder = component as PreferencesHolder
        return (holder.koinHolder().koin as DependencyContainer).scope.resolve(AppManager::class) as AppManager
    }
}
