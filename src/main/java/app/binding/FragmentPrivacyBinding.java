/*
 * Binds the privacy screen, which has two mapped buttons. The root goes in slot 0,
 * btnPrivacyPolicy in slot 1 and btnAdsPolicy in slot 2. The constructor assigns these, tags the
 * root with this binding and marks it dirty. executeBindings later clears the flag without
 * touching any view, because there are no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melvalia.ringtones.wingtech.R;

/**
 * Binding for the privacy screen and its two buttons; it has no variables.
 */
public final class FragmentPrivacyBinding extends ViewDataBinding {

    /**
     * Sets each button's slot in the array passed to the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 keeps the binding pending until the first executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    public final Button btnPrivacyPolicy;
    public final Button btnAdsPolicy;

    static {
        sViewsWithIds.put(R.id.btnPrivacyPolicy, 1);
        sViewsWithIds.put(R.id.btnAdsPolicy, 2);
    }

    public FragmentPrivacyBinding(View root) {
        // Three slots cover the root and the two buttons.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    // receives the views mapped from the root
    private FragmentPrivacyBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // Both casts must match the buttons in the layout, or construction throws
        // ClassCastException.
        btnPrivacyPolicy = (Button) bindings[1];
        btnAdsPolicy = (Button) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // After this tag is set, the root view leads back to this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run later.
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
            // Clears the flag; there are no values to push to the views.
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
