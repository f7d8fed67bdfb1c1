/*
 * Concrete binding over a cancel button, a proceed button and their ConstraintLayout container
 * that binds no data. invalidateAll sets 0x1 under the instance lock and requests a rebind,
 * hasPendingBindings tests that flag, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvalia.ringtones.wingtech.R;

public final class TwoButtonDialogBinding extends BaseTwoButtonBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Four ids map to slots 1 through 4 in a table shared by every instance.
        sViewsWithIds.put(R.id.dialogTitle, 1);
        sViewsWithIds.put(R.id.dialogMessage, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
        sViewsWithIds.put(R.id.btnProceed, 4);
    }

    public TwoButtonDialogBinding(Object bindingComponent, View root, Button btnCancel, Button btnProceed, ConstraintLayout dialogContainer) {
        super(bindingComponent, root, btnCancel, btnProceed, dialogContainer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only bit used.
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
            // No view is written, because setVariable rejects every id and there is nothing to
            // apply.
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
