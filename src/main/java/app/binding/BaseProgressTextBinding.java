package app.binding;

import android.view.View;

import bindingruntime.BindingHolder;

/**
 * Base whose subclass chooses how many local fields are observed.
 */
public abstract class BaseProgressTextBinding extends BindingHolder {

    public BaseProgressTextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
