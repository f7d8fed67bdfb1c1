/*
 * Looks up the NetworkHelper in the Koin container of the given component, which must be a
 * PreferencesHolder or the cast fails.
 */
package com.melvalia.ringtones.wingtech.helpers.di

import app.di.PreferencesHolder
import org.koin.core.component.KoinComponent
import utils.NetworkHelper

class NetworkHelperProvider(
        private val component: KoinComponent
) : Function0<NetworkHelper> {
    override fun invoke(): NetworkHelper {
        val holder = component as PreferencesHolder
        return holder.koinApplication.koin.get(NetworkHelper::class)
    }
}
