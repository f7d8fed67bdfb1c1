package com.melvalia.ringtones.wingtech.helpers.di

import app.ads.AdViewHolder
import container.DependencyContainer
import holders.PreferencesHolder
import injection.InjectionComponent

/**
 * Resolves AdViewHolder from the container scope. Throws ClassCastException unless component is a
 * PreferencesHolder.
 */
class AdViewHolderProvider(
        private val component: InjectionComponent
) : Function0<AdViewHolder> {
    override fun invoke(): AdViewHolder {
        val holder = component as PreferencesHolder
        return (holder.koinHolder().koin as DependencyContainer).scope.resolve(AdViewHolder::class) as AdViewHolder
    }
}
