/*
 * Binds a layout of a Lottie animation view, a progress bar, two text views and two guidelines,
 * which mapBindings locates through a six-entry id table. It reuses BaseProgressDialogBinding,
 * which stores no views. The constructor therefore only casts the mapped views to check their
 * types, tags the root and calls invalidateAll. After that, the single dirty flag is the only
 * state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melvalia.ringtones.wingtech.R;

public final class SplashLayoutBinding extends BaseProgressDialogBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits stay set until the constructor's invalidateAll sets the flag to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.splash_title, 2);
        sViewsWithIds.put(R.id.loadingProgress, 3);
        sViewsWithIds.put(R.id.tv_ads_title, 4);
        sViewsWithIds.put(R.id.guideline95, 5);
        sViewsWithIds.put(R.id.guideline50, 6);
    }

    public SplashLayoutBinding(View root) {
        // Maps seven slots: 0 for the root ConstraintLayout and 1 to 6 from the id table.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    // receives the views mapped from the root
    private SplashLayoutBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // the casts check the types of the mapped views
        LottieAnimationView animationView = (LottieAnimationView) bindings[1];
        Guideline guideline50 = (Guideline) bindings[6];
        Guideline guideline95 = (Guideline) bindings[5];
        ProgressBar loadingProgress = (ProgressBar) bindings[3];
        TextView splashTitle = (TextView) bindings[2];
        TextView tvAdsTitle = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
