package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import bindingruntime.BindingHolder;

/**
 * Base for a list with a single button.
 */
public abstract class BaseRecyclerButtonBinding extends BindingHolder {

    public final Button button;
    public final RecyclerView recyclerView;

    public BaseRecyclerButtonBinding(Object bindingComponent, View root, Button button, RecyclerView recyclerView) {
        // Zero local fields are observed.
        super(bindingComponent, root, 0);
        this.button = button;
        this.recyclerView = recyclerView;
    }
}
