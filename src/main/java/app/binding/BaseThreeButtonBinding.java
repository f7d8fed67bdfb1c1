/*
 * Keeps final references to three buttons and a ConstraintLayout root. The constructor assigns
 * them by position, so a subclass that passes views in another order wires callers to the wrong
 * buttons. No observable local fields are registered.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseThreeButtonBinding extends ViewDataBinding {

    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final ConstraintLayout rootLayout;

    public BaseThreeButtonBinding(Object bindingComponent, View root, Button firstButton, Button secondButton, Button thirdButton, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.rootLayout = rootLayout;
    }
}
