package com.melvalia.ringtones.wingtech.ui.fragments.settings;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import builders.CoroutineBuilders;

import com.melvalia.ringtones.wingtech.MainApplication;

import coroutines.GlobalCoroutineScope;

import dispatch.MainDispatcherHolder;

import handlers.CoroutineErrorHandler;

import java.io.File;

public final class SettingsViewModel extends AndroidViewModel {
    public final LiveData progressPercent;
    public final CoroutineErrorHandler downloader = new CoroutineErrorHandler(1);
    public final MutableLiveData progress = new MutableLiveData();

    public SettingsViewModel(MainApplication mainApplication) {
        super(mainApplication);
        // progressPercent is derived from progress, so it only changes when setProgress or another
        // writer posts to progress.
        this.progressPercent = Transformations.map(progress, SettingsViewModel$downloadRingtone$1.INSTANCE);
    }

    public final void downloadRingtone(boolean overwrite, int position, File file) {
        // Uses the global scope, so the download outlives this view model and is not cancelled
        // when it is cleared.
        GlobalCoroutineScope scope = GlobalCoroutineScope.instance;
        CoroutineBuilders.launch(scope, MainDispatcherHolder.mainDispatcher.plus(downloader), new SettingsViewModel$downLoadRingtone$2(this, overwrite, position, file, null), 2);
    }

    /**
     * setValue must be called on the main thread.
     */
    public final void setProgress(int percent) {
        progress.setValue(Integer.valueOf(percent));
    }
}
