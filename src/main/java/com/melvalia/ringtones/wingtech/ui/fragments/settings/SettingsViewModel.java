/*
 * Starts ringtone downloads and exposes their progress as LiveData. downloadRingtone launches a
 * coroutine on the main dispatcher in GlobalScope, so it is not cancelled when this view model is
 * cleared. downloadState holds integer states, and downloadResult is a mapped view of it that
 * recomputes only while observed.
 */
package com.melvalia.ringtones.wingtech.ui.fragments.settings;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.melvalia.ringtones.wingtech.MainApplication;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import handlers.CoroutineErrorHandler;

import java.io.File;

public final class SettingsViewModel extends AndroidViewModel {
    public final LiveData downloadResult;
    public final CoroutineErrorHandler errorHandler = new CoroutineErrorHandler(1);
    public final MutableLiveData downloadState = new MutableLiveData();

    public SettingsViewModel(MainApplication mainApplication) {
        super(mainApplication);
        // downloadResult is derived from downloadState, so it only changes when setDownloadState or
        // another writer posts to downloadState.
        this.downloadResult = Transformations.map(downloadState, DownloadRingtoneResultMapper.INSTANCE);
    }

    /**
     * isRingtone, resourceId and outputFile go unchanged to the block; the call returns at once
     * without waiting for the download.
     */
    public final void downloadRingtone(boolean isRingtone, int resourceId, File outputFile) {
        GlobalScope scope = GlobalScope.INSTANCE;
        BuildersKt.launch(scope, Dispatchers.getMain().plus(errorHandler), CoroutineStart.DEFAULT, SettingsViewModelKt.downloadRingtoneBlock(this, isRingtone, resourceId, outputFile));
    }

    /**
     * setValue must run on the main thread and notifies active observers at once, including the
     * downloadResult mapping.
     */
    public final void setDownloadState(int state) {
        downloadState.setValue(Integer.valueOf(state));
    }
}
