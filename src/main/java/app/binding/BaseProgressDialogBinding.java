package app.binding;

import android.view.View;

import bindingruntime.BindingHolder;

/**
 * Base whose subclass chooses how many local fields are observed.
 */
public abstract class BaseProgressDialogBinding extends BindingHolder {

    public BaseProgressDialogBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
