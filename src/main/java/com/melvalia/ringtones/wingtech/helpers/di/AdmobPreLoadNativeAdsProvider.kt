/*
 * Returns the AdmobPreLoadNativeAds instance registered in the Koin application held by the
 * component. The component must actually be a PreferencesHolder, otherwise a ClassCastException is
 * thrown.
 */
package com.melvalia.ringtones.wingtech.helpers.di

import app.di.PreferencesHolder
import org.koin.core.component.KoinComponent
import com.melvalia.ringtones.wingtech.adsconfig.admob.AdmobPreLoadNativeAds

class AdmobPreLoadNativeAdsProvider(
        private val component: KoinComponent
) : Function0<AdmobPreLoadNativeAds> {
    override fun invoke(): AdmobPreLoadNativeAds {
        val holder = component as PreferencesHolder
        return holder.koinApplication.koin.get(AdmobPreLoadNativeAds::class)
    }
}
