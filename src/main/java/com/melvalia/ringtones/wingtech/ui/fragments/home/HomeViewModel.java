/*
 * Holds the home screen's ringtone list and loads it only while it is empty. getAllRingtones
 * launches a loader coroutine in the view model scope on the main dispatcher when the list is
 * empty, and otherwise calls onComplete at once. setRingtones replaces the list.
 */
package com.melvalia.ringtones.wingtech.ui.fragments.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import handlers.CoroutineErrorHandler;

import java.util.ArrayList;

public final class HomeViewModel extends AndroidViewModel {
    public final CoroutineErrorHandler errorHandler = new CoroutineErrorHandler(0);
    public ArrayList ringtones = new ArrayList();

    public HomeViewModel(Application application) {
        super(application);
    }

    /**
     * Because the test is isEmpty, a list that is still empty after loading starts a new launch on
     * every call, and onComplete is then handed to the loader block rather than called here.
     */
    public final void getAllRingtones(Function0<Unit> onComplete) {
        if (this.ringtones.isEmpty()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain().plus(errorHandler), CoroutineStart.DEFAULT, HomeRingtonesLoaderKt.getAllRingtonesBlock(this, onComplete));
        } else {
            onComplete.invoke();
        }
    }

    public final void setRingtones(ArrayList arrayList) {
        this.ringtones = arrayList;
    }
}
