/*
 * Returns the RemoteConfiguration registered in the Koin application held by the component. The
 * component must actually be a PreferencesHolder, otherwise a ClassCastException is thrown.
 */
package com.melvalia.ringtones.wingtech.helpers.di

import app.di.PreferencesHolder
import org.koin.core.component.KoinComponent
import com.melvalia.ringtones.wingtech.helpers.firebase.RemoteConfiguration

class RemoteConfigurationProvider(
        private val component: KoinComponent
) : Function0<RemoteConfiguration> {
    override fun invoke(): RemoteConfiguration {
        val holder = component as PreferencesHolder
        return holder.koinApplication.koin.get(RemoteConfiguration::class)
    }
}
