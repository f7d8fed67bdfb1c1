/*
 * Looks up the AdsManager in the Koin container of the given component, which must be a
 * PreferencesHolder or the cast throws.
 */
package com.melvalia.ringtones.wingtech.helpers.di

import app.ads.AdsManager
import app.di.PreferencesHolder
import org.koin.core.component.KoinComponent

class AdsManagerProvider(
        private val component: KoinComponent
) : Function0<AdsManager> {
    override fun invoke(): AdsManager {
        val holder = component as PreferencesHolder
        return holder.koinApplication.koin.get(AdsManager::class)
    }
}
