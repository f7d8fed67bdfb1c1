/*
 * Looks up the AdsPresenter in the Koin container of the given component, which must be a
 * PreferencesHolder or the cast throws.
 */
package com.melvalia.ringtones.wingtech.helpers.di

import app.ads.AdsPresenter
import app.di.PreferencesHolder
import org.koin.core.component.KoinComponent

class AdsPresenterProvider(
        private val component: KoinComponent
) : Function0<AdsPresenter> {
    override fun invoke(): AdsPresenter {
        val holder = component as PreferencesHolder
        return holder.koinApplication.koin.get(AdsPresenter::class)
    }
}
