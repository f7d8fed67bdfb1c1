package app.di;

import com.melvalia.ringtones.wingtech.helpers.di.DIComponent$special$$inlined$inject$default$1;
import com.melvalia.ringtones.wingtech.helpers.di.DIComponent$special$$inlined$inject$default$10;
import com.melvalia.ringtones.wingtech.helpers.di.DIComponent$special$$inlined$inject$default$2;
import com.melvalia.ringtones.wingtech.helpers.di.DIComponent$special$$inlined$inject$default$3;
import com.melvalia.ringtones.wingtech.helpers.di.DIComponent$special$$inlined$inject$default$4;
import com.melvalia.ringtones.wingtech.helpers.di.DIComponent$special$$inlined$inject$default$5;
import com.melvalia.ringtones.wingtech.helpers.di.DIComponent$special$$inlined$inject$default$6;
import com.melvalia.ringtones.wingtech.helpers.di.DIComponent$special$$inlined$inject$default$7;
import com.melvalia.ringtones.wingtech.helpers.di.DIComponent$special$$inlined$inject$default$8;
import com.melvalia.ringtones.wingtech.helpers.di.DIComponent$special$$inlined$inject$default$9;

import com.melvalia.ringtones.wingtech.ui.fragments.home.HomeViewModel;
import com.melvalia.ringtones.wingtech.ui.fragments.settings.SettingsViewModel;

import component.KoinComponent;
import global.GlobalContext;
import navargs.KoinApplication;
import prefs.PreferencesHelper;

import kotlin.LazyThreadSafetyMode;

import lazy.LazyValue;

/**
 * Holds dependencies that are injected lazily through the global Koin application. Nothing is
 * resolved until a getter first reads its value.
 */
public final class PreferencesHolder implements KoinComponent {
    public final LazyValue repository;
    public final LazyValue playlist;
    public final LazyValue settingsFragment;
    public final LazyValue player;
    public final LazyValue homeFragment;
    public final LazyValue audioManager;
    public final LazyValue analytics;
    public final LazyValue themeStore;

    public PreferencesHolder(){
        // SYNCHRONIZED mode creates each value exactly once, even when several threads call a
        // getter at the same time.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.repository = kotlin.a_2.c(lazyThreadSafetyMode, new DIComponent$special$$inlined$inject$default$1(this));
        this.playlist = kotlin.a_2.c(lazyThreadSafetyMode, new DIComponent$special$$inlined$inject$default$2(this));
        this.settingsFragment = kotlin.a_2.c(lazyThreadSafetyMode, new DIComponent$special$$inlined$inject$default$3(this));
        this.player = kotlin.a_2.c(lazyThreadSafetyMode, new DIComponent$special$$inlined$inject$default$4(this));
        this.homeFragment = kotlin.a_2.c(lazyThreadSafetyMode, new DIComponent$special$$inlined$inject$default$5(this));
        this.audioManager = kotlin.a_2.c(lazyThreadSafetyMode, new DIComponent$special$$inlined$inject$default$6(this));
        kotlin.a_2.c(lazyThreadSafetyMode, new DIComponent$special$$inlined$inject$default$7(this));
        kotlin.a_2.c(lazyThreadSafetyMode, new DIComponent$special$$inlined$inject$default$8(this));
        this.analytics = kotlin.a_2.c(lazyThreadSafetyMode, new DIComponent$special$$inlined$inject$default$9(this));
        this.themeStore = kotlin.a_2.c(lazyThreadSafetyMode, new DIComponent$special$$inlined$inject$default$10(this));
    }

    @Override
    public final KoinApplication getKoinApplication() {
        // Fails with IllegalStateException while the global Koin application has not been started.
        // Anything that resolves through this component must run after startup.
        KoinApplication koinApplication = GlobalContext.koinApplication;
        if (koinApplication == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        return koinApplication;
    }

    /**
     * The first call resolves the dependency. Later calls return the same instance, cast to the
     * type shown.
     */
    public final HomeViewModel getHomeFragment() {
        return (HomeViewModel) this.homeFragment.getValue();
    }

    public final SettingsViewModel getSettingsFragment() {
        return (SettingsViewModel) this.settingsFragment.getValue();
    }

    public final PreferencesHelper getRepository() {
        return (PreferencesHelper) this.repository.getValue();
    }
}
