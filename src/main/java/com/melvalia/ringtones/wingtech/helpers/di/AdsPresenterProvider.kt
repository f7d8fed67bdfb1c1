package com.melvalia.ringtones.wingtech.helpers.di

import app.ads.AdsPresenter
import container.DependencyContainer
import holders.PreferencesHolder
import injection.InjectionComponent

/**
 * Resolves AdsPresenter from the container scope. Throws ClassCastException unless component is a
 * PreferencesHolder.
 */
class AdsPresenterProvider(
        private val component: InjectionComponent
) : Function0<AdsPresenter> {
    override fun invoke(): AdsPresenter {
        val holder = component as PreferencesHolder
        return (holder.koinHolder().koin as DependencyContainer).scope.resolve(AdsPresenter::class) as AdsPresenter
    }
}
