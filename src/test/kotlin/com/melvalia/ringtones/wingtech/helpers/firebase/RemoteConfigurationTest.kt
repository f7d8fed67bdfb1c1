package com.melvalia.ringtones.wingtech.helpers.firebase

import android.app.Application
import android.net.ConnectivityManager
import android.os.Looper
import config.AdConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import utils.NetworkHelper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigurationTest {
    private val connectivityManager =
        RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!

    private fun adSettings() = listOf(
        AdConfig.interstitialMode, AdConfig.splashAdMode, AdConfig.nativeLanguage,
        AdConfig.adEnable, AdConfig.clickThreshold
    )

    private fun check(): Boolean? {
        AdConfig.interstitialMode = 0; AdConfig.splashAdMode = 0; AdConfig.nativeLanguage = 0
        AdConfig.adEnable = 0; AdConfig.clickThreshold = 9
        var fetched: Boolean? = null
        RemoteConfiguration(NetworkHelper(connectivityManager)).checkRemoteConfig { fetched = it }
        shadowOf(Looper.getMainLooper()).idle()
        return fetched
    }

    @Test
    fun onlineFetchAppliesDefaultsFileToAdSettings() {
        assertEquals(true, check())
        assertEquals(listOf(1, 1, 1, 1, 3), adSettings())
    }

    @Test
    fun offlineGivesFalseAndLeavesAdSettings() {
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        assertEquals(false, check())
        assertEquals(listOf(0, 0, 0, 0, 9), adSettings())
    }
}
