/*
 * Keeps final references to a ProgressBar and a RecyclerView, so callers can switch between
 * loading and list content directly. Zero observable local fields are registered with the
 * superclass.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRecyclerProgressBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public BaseRecyclerProgressBinding(Object bindingComponent, View root, ProgressBar progressBar, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
