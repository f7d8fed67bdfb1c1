/*
 * Looks up the AppManager in the Koin container of the given component, which must be a
 * PreferencesHolder or the cast throws.
 */
package com.melvalia.ringtones.wingtech.helpers.di

import app.di.PreferencesHolder
import org.koin.core.component.KoinComponent
import utils.AppManager

class AppManagerProvider(
        private val component: KoinComponent
) : Function0<AppManager> {
    override fun invoke(): AppManager {
        val holder = component as PreferencesHolder
        return holder.koinApplication.koin.get(AppManager::class)
    }
}
