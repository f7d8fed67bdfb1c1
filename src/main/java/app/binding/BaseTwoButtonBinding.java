package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindingruntime.BindingHolder;

/**
 * Base for a layout with confirm and cancel buttons and the root layout.
 */
public abstract class BaseTwoButtonBinding extends BindingHolder {

    public final Button okButton;
    public final Button cancelButton;
    public final ConstraintLayout rootLayout;

    public BaseTwoButtonBinding(Object bindingComponent, View root, Button okButton, Button cancelButton, ConstraintLayout rootLayout) {
        // Zero local fields are observed.
        super(bindingComponent, root, 0);
        this.okButton = okButton;
        this.cancelButton = cancelButton;
        this.rootLayout = rootLayout;
    }
}
