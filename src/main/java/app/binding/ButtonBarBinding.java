package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import bindingruntime.BindingHolder;

/**
 * Base for a layout with one button and its container.
 */
public abstract class ButtonBarBinding extends BindingHolder {

    public final Button okButton;
    public final LinearLayout buttonContainer;

    public ButtonBarBinding(Object bindingComponent, View root, Button okButton, LinearLayout buttonContainer) {
        // Zero local fields are observed.
        super(bindingComponent, root, 0);
        this.okButton = okButton;
        this.buttonContainer = buttonContainer;
    }
}
