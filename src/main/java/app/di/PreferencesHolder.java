/*
 * Koin component that exposes app-wide helpers, view models and ad services through lazily
 * resolved holders. Each Lazy is built in the constructor with SYNCHRONIZED mode and a provider
 * object that is given this holder. Nothing is created until getValue is first called, and
 * concurrent first calls still yield a single instance. getKoin reaches the globally started Koin
 * application and throws IllegalStateException if none has been started, so values must only be
 * read after Koin startup.
 */
package app.di;

import app.ads.AdViewHolder;
import app.ads.AdsManager;
import app.ads.AdsPresenter;
import com.melvalia.ringtones.wingtech.adsconfig.admob.AdmobPreLoadNativeAds;
import com.melvalia.ringtones.wingtech.helpers.di.AdViewHolderProvider;
import com.melvalia.ringtones.wingtech.helpers.di.AdmobPreLoadNativeAdsProvider;
import com.melvalia.ringtones.wingtech.helpers.di.AdsManagerProvider;
import com.melvalia.ringtones.wingtech.helpers.di.AdsPresenterProvider;
import com.melvalia.ringtones.wingtech.helpers.di.AppManagerProvider;
import com.melvalia.ringtones.wingtech.helpers.di.HomeViewModelProvider;
import com.melvalia.ringtones.wingtech.helpers.di.NetworkHelperProvider;
import com.melvalia.ringtones.wingtech.helpers.di.PreferencesHelperProvider;
import com.melvalia.ringtones.wingtech.helpers.di.RemoteConfigurationProvider;
import com.melvalia.ringtones.wingtech.helpers.di.SettingsViewModelProvider;
import com.melvalia.ringtones.wingtech.helpers.firebase.RemoteConfiguration;

import com.melvalia.ringtones.wingtech.ui.fragments.home.HomeViewModel;
import com.melvalia.ringtones.wingtech.ui.fragments.settings.SettingsViewModel;

import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import utils.AppManager;
import utils.NetworkHelper;
import utils.PreferencesHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class PreferencesHolder implements KoinComponent {
    private final Lazy<PreferencesHelper> repository;
    public final Lazy<NetworkHelper> networkHelper;
    private final Lazy<SettingsViewModel> settingsFragment;
    public final Lazy<RemoteConfiguration> remoteConfig;
    private final Lazy<HomeViewModel> homeFragment;
    public final Lazy<AdsManager> interstitialAds;
    public final Lazy<AdmobPreLoadNativeAds> nativeAdsLoader;
    public final Lazy<AppManager> appManager;

    public PreferencesHolder(){
        // SYNCHRONIZED runs each provider under a lock on the first getValue, so every holder
        // creates its value at most once, even across threads.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.repository = LazyKt.lazy(lazyThreadSafetyMode, new PreferencesHelperProvider(this));
        this.networkHelper = LazyKt.lazy(lazyThreadSafetyMode, new NetworkHelperProvider(this));
        this.settingsFragment = LazyKt.lazy(lazyThreadSafetyMode, new SettingsViewModelProvider(this));
        this.remoteConfig = LazyKt.lazy(lazyThreadSafetyMode, new RemoteConfigurationProvider(this));
        this.homeFragment = LazyKt.lazy(lazyThreadSafetyMode, new HomeViewModelProvider(this));
        this.interstitialAds = LazyKt.lazy(lazyThreadSafetyMode, new AdsManagerProvider(this));
        LazyKt.lazy(lazyThreadSafetyMode, new AdsPresenterProvider(this));
        LazyKt.lazy(lazyThreadSafetyMode, new AdViewHolderProvider(this));
        this.nativeAdsLoader = LazyKt.lazy(lazyThreadSafetyMode, new AdmobPreLoadNativeAdsProvider(this));
        this.appManager = LazyKt.lazy(lazyThreadSafetyMode, new AppManagerProvider(this));
    }

    @Override
    public final Koin getKoin() {
        return getKoinApplication().getKoin();
    }

    public final KoinApplication getKoinApplication() {
        // The global context is read on each call and not cached, so a Koin application started
        // after this holder was built is still found.
        KoinApplication koinApplication = GlobalContext.INSTANCE.getKoinApplicationOrNull();
        if (koinApplication == null) {
            // A missing application is treated as a programming error; the exception stops any
            // resolution from going further.
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        return koinApplication;
    }

    /**
     * The first call runs the provider and later calls return the same cached instance; the cast
     * relies on the provider producing a HomeViewModel.
     */
    public final HomeViewModel getHomeFragment() {
        return (HomeViewModel) this.homeFragment.getValue();
    }

    public final SettingsViewModel getSettingsFragment() {
        return (SettingsViewModel) this.settingsFragment.getValue();
    }

    /**
     * The field is private, so this getter is the only way to reach the PreferencesHelper from
     * outside.
     */
    public final PreferencesHelper getRepository() {
        return (PreferencesHelper) this.repository.getValue();
    }

    /**
     * Returns the value held in interstitialAds, resolving it on the first call.
     */
    public final AdsManager getAdsManager() {
        return this.interstitialAds.getValue();
    }

    public final AdmobPreLoadNativeAds getAdmobLoader() {
        return this.nativeAdsLoader.getValue();
    }
}
