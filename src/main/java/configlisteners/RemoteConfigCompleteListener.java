package configlisteners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.melvalia.ringtones.wingtech.helpers.firebase.RemoteConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Ends a remote config fetch: a successful fetch applies the values (the callback then gets true),
 * a failed one gives the callback false.
 */
public final class RemoteConfigCompleteListener implements OnCompleteListener<Boolean> {
    private final RemoteConfiguration remoteConfiguration;
    private final Function1<Boolean, Unit> callback;

    public RemoteConfigCompleteListener(RemoteConfiguration remoteConfiguration, Function1<Boolean, Unit> callback) {
        this.remoteConfiguration = remoteConfiguration;
        this.callback = callback;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            // The callback is passed on, not called here; applyRemoteValues answers it after
            // applying.
            remoteConfiguration.applyRemoteValues(callback);
        } else {
            // Nothing is applied on failure, so the current values stay; only the callback learns
            // of it.
            callback.invoke(Boolean.FALSE);
        }
    }
}
