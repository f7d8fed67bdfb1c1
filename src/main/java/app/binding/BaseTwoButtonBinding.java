/*
 * Keeps final references to a cancel button, a proceed button and their ConstraintLayout
 * container. Zero observable local fields go to the superclass, so callers handle the buttons
 * directly.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTwoButtonBinding extends ViewDataBinding {

    public final Button btnCancel;
    public final Button btnProceed;
    public final ConstraintLayout dialogContainer;

    public BaseTwoButtonBinding(Object bindingComponent, View root, Button btnCancel, Button btnProceed, ConstraintLayout dialogContainer) {
        super(bindingComponent, root, 0);
        this.btnCancel = btnCancel;
        this.btnProceed = btnProceed;
        this.dialogContainer = dialogContainer;
    }
}
