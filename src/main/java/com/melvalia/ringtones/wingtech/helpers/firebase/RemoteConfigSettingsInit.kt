/*
 * Sets a Remote Config settings builder's minimum fetch interval to two seconds, so cached values
 * can be refetched almost immediately.
 */
package com.melvalia.ringtones.wingtech.helpers.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

internal object RemoteConfigSettingsInit : Function1<FirebaseRemoteConfigSettings.Builder, Unit> {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        val cacheExpiration: Long = 2

        builder.setMinimumFetchIntervalInSeconds(cacheExpiration)
    }
}
