/*
 * Keeps final references to one button and its LinearLayout container, with zero observable local
 * fields, so callers attach behaviour to the button themselves.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public final Button btnGotIt;
    public final LinearLayout buttonContainer;

    public ButtonBarBinding(Object bindingComponent, View root, Button btnGotIt, LinearLayout buttonContainer) {
        super(bindingComponent, root, 0);
        this.btnGotIt = btnGotIt;
        this.buttonContainer = buttonContainer;
    }
}
