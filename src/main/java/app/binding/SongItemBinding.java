/*
 * Concrete row binding over two images, three text views and a ConstraintLayout root, each passed
 * straight to the superclass. There are no variables, so callers fill the views, and the class
 * keeps only a single dirty bit for ViewDataBinding's rebind cycle.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvalia.ringtones.wingtech.R;

public final class SongItemBinding extends BaseSongItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Five ids map to slots 1 through 5.
        sViewsWithIds.put(R.id.iv_item_count, 1);
        sViewsWithIds.put(R.id.tv_title_song, 2);
        sViewsWithIds.put(R.id.tv_duration_song, 3);
        sViewsWithIds.put(R.id.btn_play, 4);
        sViewsWithIds.put(R.id.btn_next_setting, 5);
    }

    /**
     * Parameters are forwarded in order. Swapping two views of the same type would compile but
     * bind the wrong view.
     */
    public SongItemBinding(Object bindingComponent, View root, ImageView firstImage, ImageView secondImage, ConstraintLayout rootLayout, TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, firstImage, secondImage, rootLayout, firstText, secondText, thirdText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the only flag this class uses, then schedules executeBindings.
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
            // Resets the flag so hasPendingBindings returns false.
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
