/*
 * Binds the splash activity's layout, which holds one mapped view, the navigation host. The
 * constructor maps the root at slot 0 and navHost at slot 1. invalidateAll then marks the binding
 * dirty and requests a rebind. executeBindings only clears the flag, because nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.melvalia.ringtones.wingtech.R;

/**
 * Binding for the splash screen, which holds the navigation host; it has no variables.
 */
public final class ActivitySplashBinding extends ViewDataBinding {

    /**
     * navHost sits at slot 1, because slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final FragmentContainerView navHost;

    static {
        sViewsWithIds.put(R.id.navHost, 1);
    }

    public ActivitySplashBinding(View root) {
        // Two slots: the root and navHost.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    // receives the views mapped from the root
    private ActivitySplashBinding(View root, Object[] bindings) {
        super(null, root, 0);
        navHost = (FragmentContainerView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it at once.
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
            // Clearing the flag makes hasPendingBindings return false until invalidateAll runs
            // again.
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
