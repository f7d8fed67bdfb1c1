/*
 * Binds a ConstraintLayout holding a RecyclerView and a ProgressBar, which mapBindings finds and
 * the superclass keeps as final fields. With no variables to bind, the constructor only tags the
 * root and calls invalidateAll. The three overrides then set, test and clear the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.melvalia.ringtones.wingtech.R;

public final class RecyclerProgressBinding extends BaseRecyclerProgressBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.loading_progress, 2);
    }

    public RecyclerProgressBinding(View root) {
        // Maps three slots, and the id table places the RecyclerView at 1 and the ProgressBar at
        // 2.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    // receives the views mapped from the root
    private RecyclerProgressBinding(View root, Object[] bindings) {
        // The argument order follows the superclass, with the progress bar first and the list
        // second, so the indices here are reversed relative to the table.
        super(null, root, (ProgressBar) bindings[2], (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The first rebind it schedules only clears mDirtyFlags.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound.
        return false;
    }
}
