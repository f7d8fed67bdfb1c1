/*
 * Looks up the AdViewHolder in the Koin container of the given component, which must be a
 * PreferencesHolder or the cast throws.
 */
package com.melvalia.ringtones.wingtech.helpers.di

import app.ads.AdViewHolder
import app.di.PreferencesHolder
import org.koin.core.component.KoinComponent

class AdViewHolderProvider(
        private val component: KoinComponent
) : Function0<AdViewHolder> {
    override fun invoke(): AdViewHolder {
        val holder = component as PreferencesHolder
        return holder.koinApplication.koin.get(AdViewHolder::class)
    }
}
