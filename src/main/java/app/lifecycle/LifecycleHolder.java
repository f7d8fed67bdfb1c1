package app.lifecycle;

import androidx.fragment.app.b0_2;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleHolder {
    public final LifecycleOwner lifecycleOwner;

    /**
     * Only stores the owner it is given.
     */
    public LifecycleHolder(b0_2 beanFactoryInfo) {
        this.lifecycleOwner = beanFactoryInfo;
    }
}
