/*
 * Keeps final references to two buttons and a RelativeLayout root for callers to use directly.
 * Passing zero to ViewDataBinding means no observable local fields are watched.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseConsentBinding extends ViewDataBinding {

    public final Button firstButton;
    public final Button secondButton;
    public final RelativeLayout rootLayout;

    public BaseConsentBinding(Object bindingComponent, View root, Button firstButton, Button secondButton, RelativeLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.rootLayout = rootLayout;
    }
}
