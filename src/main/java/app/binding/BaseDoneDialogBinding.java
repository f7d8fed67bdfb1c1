package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindingruntime.BindingHolder;

/**
 * Base for a dialog with a done button, a message text and the root layout.
 */
public abstract class BaseDoneDialogBinding extends BindingHolder {

    public final Button doneButton;
    public final ConstraintLayout rootLayout;
    public final TextView messageView;

    public BaseDoneDialogBinding(Object bindingComponent, View root, Button doneButton, ConstraintLayout rootLayout, TextView messageView) {
        // Zero local fields are observed.
        super(bindingComponent, root, 0);
        this.doneButton = doneButton;
        this.rootLayout = rootLayout;
        this.messageView = messageView;
    }
}
