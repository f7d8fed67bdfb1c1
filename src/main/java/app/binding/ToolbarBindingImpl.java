/*
 * Concrete binding for a single Toolbar with no variables or observed fields. It keeps no id
 * table, and its work is limited to setting, testing and clearing one dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarBindingImpl extends BaseToolbarBinding {

    /**
     * Zero until invalidateAll sets it to 0x1; executeBindings returns it to zero.
     */
    public long mDirtyFlags;

    public ToolbarBindingImpl(Object bindingComponent, View root, Toolbar toolbar) {
        super(bindingComponent, root, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The scheduled executeBindings only clears the flag.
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
