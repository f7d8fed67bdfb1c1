package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvalia.ringtones.wingtech.R;

/**
 * Binding for the player screen: its content, the included controls and the loading view; it has
 * no variables.
 */
public final class FragmentPlayerBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits start set, so the binding is pending until the first pass.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout contentGroup;
    /**
     * The field is typed as the base, since bind returns whichever binding the included layout's
     * tag selects.
     */
    public final BasePlayerControlsBinding controls;
    public final ProgressBar loadingView;

    static {
        sViewsWithIds.put(R.id.contentGroup, 1);
        // controls names the root of the included layout; it is mapped as a plain view and bound
        // below.
        sViewsWithIds.put(R.id.controls, 2);
        sViewsWithIds.put(R.id.loadingView, 3);
    }

    public FragmentPlayerBinding(View root) {
        // Four slots hold the root, the content, the include's root and the loading view.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    // receives the views mapped from the root
    private FragmentPlayerBinding(View root, Object[] bindings) {
        super(null, root, 0);
        contentGroup = (LinearLayout) bindings[1];
        // The included layout's root keeps its own layout tag, so the mapper builds its
        // binding.
        controls = DataBindingUtil.bind((View) bindings[2]);
        // The loading view is only found here; nothing in this binding shows or hides it.
        loadingView = (ProgressBar) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can be found again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, meaning a full rebind.
                mDirtyFlags = 0x1L;
        }
        // The pass is scheduled, not run here.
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
            // No views are bound; the pass only clears the flags.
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
