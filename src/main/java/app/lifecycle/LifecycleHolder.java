/*
 * Stores a Fragment typed as a LifecycleOwner, exposing only its lifecycle role.
 */
package app.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleHolder {
    public final LifecycleOwner lifecycleOwner;

    public LifecycleHolder(Fragment beanFactoryInfo) {
        this.lifecycleOwner = beanFactoryInfo;
    }
}
