package com.melvalia.ringtones.wingtech.helpers.di

import container.DependencyContainer
import holders.PreferencesHolder
import injection.InjectionComponent
import com.melvalia.ringtones.wingtech.adsconfig.admob.AdmobPreLoadNativeAds

/**
 * Resolves AdmobPreLoadNativeAds from the holder's container scope. The casts throw if component
 * is not a PreferencesHolder.
 */
class AdmobPreLoadNativeAdsProvider(
        private val component: InjectionComponent
) : Function0<AdmobPreLoadNativeAds> {
    override fun invoke(): AdmobPreLoadNativeAds {
        val holder = component as PreferencesHolder
        return (holder.koinHolder().koin as DependencyContainer).scope.resolve(AdmobPreLoadNativeAds::class) as AdmobPreLoadNativeAds
    }
}
