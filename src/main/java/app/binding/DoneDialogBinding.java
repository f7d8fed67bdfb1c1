/*
 * Concrete binding with no variables. invalidateAll marks a single dirty bit and schedules a
 * rebind, executeBindings clears the bit without touching views, and hasPendingBindings reports
 * whether the bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvalia.ringtones.wingtech.R;

public final class DoneDialogBinding extends BaseDoneDialogBinding {

    /**
     * Static id-to-slot table for three views, shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Read and written under the instance lock so that invalidateAll, hasPendingBindings and
     * executeBindings see a consistent value.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.image_tone, 1);
        sViewsWithIds.put(R.id.dialog_message, 2);
        sViewsWithIds.put(R.id.btn_done, 3);
    }

    public DoneDialogBinding(Object bindingComponent, View root, Button doneButton, ConstraintLayout rootLayout, TextView messageView) {
        super(bindingComponent, root, doneButton, rootLayout, messageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this binding's
        // monitor.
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
