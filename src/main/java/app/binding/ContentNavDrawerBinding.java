/*
 * Binds the drawer content included by the main screen. mapBindings fills nine slots: the root at
 * 0 and the eight ids at 1 to 8. The constructor then assigns each slot to its field. The binding
 * has no variables, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvalia.ringtones.wingtech.R;

/**
 * Binding for the drawer's content: close button, version text and the menu entries; it has no
 * variables.
 */
public final class ContentNavDrawerBinding extends ViewDataBinding {

    /**
     * The indices 1 to 8 give each view's slot in the bindings array; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding counts as pending until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;
    public final ImageView btnBack;
    public final TextView versionText;
    public final TextView navChangeLanguge;
    public final TextView navPrivacyPolicy;
    public final TextView navShareApp;
    public final TextView navRateUs;
    public final TextView navFeedback;
    public final TextView navUpdateApp;

    static {
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.versionText, 2);
        sViewsWithIds.put(R.id.navChangeLanguge, 3);
        sViewsWithIds.put(R.id.navPrivacyPolicy, 4);
        sViewsWithIds.put(R.id.navShareApp, 5);
        sViewsWithIds.put(R.id.navRateUs, 6);
        sViewsWithIds.put(R.id.navFeedback, 7);
        sViewsWithIds.put(R.id.navUpdateApp, 8);
    }

    public ContentNavDrawerBinding(View root) {
        // Nine is the highest index, 8, plus one, so every listed view has a slot.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    // receives the views mapped from the root
    private ContentNavDrawerBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        btnBack = (ImageView) bindings[1];
        versionText = (TextView) bindings[2];
        navChangeLanguge = (TextView) bindings[3];
        navPrivacyPolicy = (TextView) bindings[4];
        navShareApp = (TextView) bindings[5];
        navRateUs = (TextView) bindings[6];
        navFeedback = (TextView) bindings[7];
        navUpdateApp = (TextView) bindings[8];
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding on the root's R.id.dataBinding tag lets later lookups of this view
        // get back this same binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later.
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
            // Nothing is bound, so this just marks the pending work as done.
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
