package com.melvalia.ringtones.wingtech.helpers.di

import app.ads.AdsManager
import container.DependencyContainer
import holders.PreferencesHolder
import injection.InjectionComponent

/**
 * Resolves AdsManager from the container scope. The casts throw unless component is a
 * PreferencesHolder.
 */
class AdsManagerProvider(
        private val component: InjectionComponent
) : Function0<AdsManager> {
    override fun invoke(): AdsManager {
        val holder = component as PreferencesHolder
        return (holder.koinHolder().koin as DependencyContainer).scope.resolve(AdsManager::class) as AdsManager
    }
}
