/*
 * Fetches Firebase Remote Config and copies its values into static AdConfig settings, reporting
 * through a boolean callback. checkRemoteConfig calls back false at once when offline. Online, it
 * applies settings and defaults, then starts fetchAndActivate with a RemoteConfigCompleteListener
 * that holds this object and the callback. applyRemoteValues reads five keys from the active
 * config into AdConfig and calls back true.
 */
package com.melvalia.ringtones.wingtech.helpers.firebase;

import android.util.Log;

import com.melvalia.ringtones.wingtech.R;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import config.AdConfig;

import configlisteners.RemoteConfigCompleteListener;

import utils.NetworkHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoteConfiguration {

    public final NetworkHelper networkHelper;

    public final String tag;

    public RemoteConfiguration(NetworkHelper networkHelper) {
        this.networkHelper = networkHelper;
        this.tag = "TAG_REMOTE_CONFIG";
    }

    public final void checkRemoteConfig(Function1<Boolean, Unit> callback) {
        if (this.networkHelper.isConnected()) {
            Firebase firebase = Firebase.INSTANCE;
            FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(firebase);
            remoteConfig.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(RemoteConfigSettingsInit.INSTANCE));
            // The XML defaults supply values for any keys the fetch does not return.
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            RemoteConfigKt.getRemoteConfig(firebase).fetchAndActivate().addOnCompleteListener(new RemoteConfigCompleteListener(this, callback));
            return;
        }
        Log.d(this.tag, "checkRemoteConfig: Internet Not Found!");
        callback.invoke(Boolean.FALSE);
    }

    public final void applyRemoteValues(Function1<Boolean, Unit> callback) {
        FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        // Each value is read as a long and narrowed to int, so out-of-range values wrap; for
        // example 4294967297 becomes 1.
        AdConfig.interstitialMode = (int) RemoteConfigKt.get(remoteConfig, "interSetting").asLong();
        AdConfig.splashAdMode = (int) RemoteConfigKt.get(remoteConfig, "interSplash").asLong();
        AdConfig.nativeLanguage = (int) RemoteConfigKt.get(remoteConfig, "nativeLanguage").asLong();
        AdConfig.adEnable = (int) RemoteConfigKt.get(remoteConfig, "bannerMain").asLong();
        // The remote key is click_count while the setting is clickThreshold.
        AdConfig.clickThreshold = (int) RemoteConfigKt.get(remoteConfig, "click_count").asLong();
        Log.d(this.tag, "checkRemoteConfig: Fetched Successfully");
        // It reports true whenever the reads finish, even if every value came from the defaults.
        callback.invoke(Boolean.TRUE);
    }
}
