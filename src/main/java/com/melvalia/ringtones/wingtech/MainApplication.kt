/*
 * Sets up the app process. On creation it forces light mode and starts Koin with five modules.
 * These modules describe how to build the view models, app utilities, remote configuration and ad
 * objects, and each definition receives this Application as its context.
 */
package com.melvalia.ringtones.wingtech

import android.app.Application
import android.net.ConnectivityManager
import androidx.appcompat.app.AppCompatDelegate
import app.ads.AdViewHolder
import app.ads.AdsManager
import app.ads.AdsPresenter
import com.melvalia.ringtones.wingtech.adsconfig.admob.AdmobPreLoadNativeAds
import com.melvalia.ringtones.wingtech.helpers.firebase.RemoteConfiguration
import com.melvalia.ringtones.wingtech.ui.fragments.home.HomeViewModel
import com.melvalia.ringtones.wingtech.ui.fragments.settings.SettingsViewModel
import utils.AppManager
import utils.NetworkHelper
import utils.PreferencesHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

class MainApplication : Application() {

    private val viewModelsModule = module {
        // Both view models are singles, so every place that injects them shares one instance for
        // the life of the process.
        single { HomeViewModel(this@MainApplication) }
        single { SettingsViewModel(this@MainApplication) }
    }

    private val managerModule = module {
        single { AppManager(this@MainApplication) }
    }

    private val utilsModule = module {
        single { PreferencesHelper(this@MainApplication.getSharedPreferences("AppSharedPrefs", MODE_PRIVATE)) }
        single { NetworkHelper(this@MainApplication.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager) }
    }

    private val firebaseModule = module {
        // get() asks Koin for the constructor argument by type, so a matching definition must
        // exist in these modules or creating RemoteConfiguration throws.
        single { RemoteConfiguration(get()) }
    }

    private val adsModule = module {
        single { AdsManager() }
        single { AdmobPreLoadNativeAds() }
        // Factories build a new presenter and view holder on every request, unlike the single
        // managers above.
        factory { AdsPresenter() }
        factory { AdViewHolder() }
    }

    override fun onCreate() {
        super.onCreate()

        // This is set before any activity starts, so every screen uses the light theme whatever
        // the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // startKoin can run only once per process, and Application.onCreate runs once, so every
        // definition is registered before any component asks for it.
        startKoin {
            androidContext(this@MainApplication)
            modules(listOf(viewModelsModule, managerModule, utilsModule, firebaseModule, adsModule))
        }
    }
}
