/*
 * Keeps final references to a done button, a ConstraintLayout root and a message TextView. The
 * zero passed to ViewDataBinding means no observable local fields are tracked, so these views
 * change only when callers set them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDoneDialogBinding extends ViewDataBinding {

    public final Button btnDone;
    public final ConstraintLayout rootLayout;
    public final TextView messageView;

    public BaseDoneDialogBinding(Object bindingComponent, View root, Button btnDone, ConstraintLayout rootLayout, TextView messageView) {
        super(bindingComponent, root, 0);
        this.btnDone = btnDone;
        this.rootLayout = rootLayout;
        this.messageView = messageView;
    }
}
