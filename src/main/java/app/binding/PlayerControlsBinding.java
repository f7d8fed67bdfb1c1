/*
 * Concrete binding over four images, a SeekBar, a TextView and a ConstraintLayout group, all
 * passed to the superclass. No variables are bound, so the class tracks only one dirty bit through
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvalia.ringtones.wingtech.R;

public final class PlayerControlsBinding extends BasePlayerControlsBinding {

    /**
     * Six ids map to slots 1 through 6 in a table shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.btn_download_ringtone, 1);
        sViewsWithIds.put(R.id.tv_title_ringtone, 2);
        sViewsWithIds.put(R.id.seekBar, 3);
        sViewsWithIds.put(R.id.buttonPrevious, 4);
        sViewsWithIds.put(R.id.buttonPlayPause, 5);
        sViewsWithIds.put(R.id.buttonNext, 6);
    }

    /**
     * Views arrive in parameter order and are forwarded unchanged, so callers must match the
     * superclass's order.
     */
    public PlayerControlsBinding(Object bindingComponent, View root, ImageView btnDownloadRingtone, ImageView buttonNext, ImageView buttonPlayPause, ImageView buttonPrevious, ConstraintLayout controlsGroup, SeekBar seekBar, TextView tvTitle) {
        super(bindingComponent, root, btnDownloadRingtone, buttonNext, buttonPlayPause, buttonPrevious, controlsGroup, seekBar, tvTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marking 0x1 makes hasPendingBindings return true until the scheduled
                // executeBindings clears the flag.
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
            // Nothing else is done, since neither setVariable nor onFieldChange accepts any input.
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
