/*
 * Looks up the PreferencesHelper in the Koin container of the given component, which must be a
 * PreferencesHolder or the cast fails.
 */
package com.melvalia.ringtones.wingtech.helpers.di

import app.di.PreferencesHolder
import org.koin.core.component.KoinComponent
import utils.PreferencesHelper

class PreferencesHelperProvider(
        private val component: KoinComponent
) : Function0<PreferencesHelper> {
    override fun invoke(): PreferencesHelper {
        val holder = component as PreferencesHolder
        return holder.koinApplication.koin.get(PreferencesHelper::class)
    }
}
