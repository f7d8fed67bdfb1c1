/*
 * Binds a ConstraintLayout holding a progress bar and two text views, which mapBindings finds from
 * the root view. The views are not kept in fields. The constructor only checks their types, tags
 * the root and calls invalidateAll, and after that the dirty flag is the only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.melvalia.ringtones.wingtech.R;

public final class ProgressDialogBinding extends BaseProgressDialogBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll sets the flag to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.progressTitle, 1);
        sViewsWithIds.put(R.id.progressLoading, 2);
        sViewsWithIds.put(R.id.progressText, 3);
    }

    public ProgressDialogBinding(View root) {
        // Maps four slots: index 0 is the ConstraintLayout cast below, and indices 1 to 3 come
        // from sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    // receives the views mapped from the root
    private ProgressDialogBinding(View root, Object[] bindings) {
        // Passes zero observable local fields because no views or variables are observed.
        super(null, root, 0);
        // the casts check the types of the mapped views
        ProgressBar progressLoading = (ProgressBar) bindings[2];
        TextView progressText = (TextView) bindings[3];
        TextView progressTitle = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first rebind, and executeBindings then only resets the flag.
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
