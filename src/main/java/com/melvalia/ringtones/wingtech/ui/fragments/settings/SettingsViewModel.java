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
    public final LiveData progressPercent;
    public final CoroutineErrorHandler downloader = new CoroutineErrorHandler(1);
    public final MutableLiveData progress = new MutableLiveData();

    public SettingsViewModel(MainApplication mainApplication) {
        super(mainApplication);
        // progressPercent is derived from progress, so it only changes when setProgress or another
        // writer posts to progress.
        this.progressPercent = Transformations.map(progress, DownloadRingtoneResultMapper.INSTANCE);
    }

    public final void downloadRingtone(boolean overwrite, int position, File file) {
        // Uses the global scope, so the download outlives this view model and is not cancelled
        // when it is cleared.
        GlobalScope scope = GlobalScope.INSTANCE;
        BuildersKt.launch(scope, Dispatchers.getMain().plus(downloader), CoroutineStart.DEFAULT, SettingsViewModelKt.downloadRingtoneBlock(this, overwrite, position, file));
    }

    /**
     * setValue must be called on the main thread.
     */
    public final void setProgress(int percent) {
        progress.setValue(Integer.valueOf(percent));
    }
}
