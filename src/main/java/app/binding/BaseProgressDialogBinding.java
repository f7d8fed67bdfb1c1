/*
 * Abstract ViewDataBinding with no view fields; it only forwards the binding component, the root
 * view and the number of observable local fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseProgressDialogBinding extends ViewDataBinding {

    public BaseProgressDialogBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
