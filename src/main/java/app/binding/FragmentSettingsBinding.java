/*
 * Binds the settings screen: a title and two buttons mapped to slots 1 to 3, with the root at slot
 * 0. The constructor fills the fields from those slots, tags the root with this binding and calls
 * invalidateAll. The binding has no variables, so the title text must be set by whichever code
 * holds the binding. executeBindings only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvalia.ringtones.wingtech.R;

/**
 * Binding for the settings screen: the tone's title and the two set buttons; it has no variables.
 */
public final class FragmentSettingsBinding extends ViewDataBinding {

    /**
     * tvTitle is at 1, btnSetRingtone at 2 and btnSetNotification at 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending until the first run.
     */
    public long mDirtyFlags = -1L;
    public final TextView tvTitle;
    public final Button btnSetRingtone;
    public final Button btnSetNotification;

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.btnSetRingtone, 2);
        sViewsWithIds.put(R.id.btnSetNotification, 3);
    }

    public FragmentSettingsBinding(View root) {
        // Four slots: the root plus the three ids.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    // receives the views mapped from the root
    private FragmentSettingsBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // The types must match the layout: one TextView and two Buttons.
        tvTitle = (TextView) bindings[1];
        btnSetRingtone = (Button) bindings[2];
        btnSetNotification = (Button) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the root view lead back to this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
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
            // Nothing is written to tvTitle or the buttons here; only the flag is cleared.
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
