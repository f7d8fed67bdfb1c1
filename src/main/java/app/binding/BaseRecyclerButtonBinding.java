/*
 * Keeps final references to a continue button and a RecyclerView. The superclass gets zero
 * observable local fields, so binding logic never updates either view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRecyclerButtonBinding extends ViewDataBinding {

    public final Button btnContinue;
    public final RecyclerView recyclerView;

    public BaseRecyclerButtonBinding(Object bindingComponent, View root, Button btnContinue, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.btnContinue = btnContinue;
        this.recyclerView = recyclerView;
    }
}
