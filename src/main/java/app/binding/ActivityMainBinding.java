/*
 * Binds the main screen's views once, at construction. mapBindings walks the layout under root and
 * fills a six-slot array using the indices in sViewsWithIds, and the private constructor casts
 * each slot to its field. With no variables, the dirty flag only records that a rebind was asked
 * for. executeBindings clears it and sets nothing on any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.melvalia.ringtones.wingtech.R;

/**
 * Binding for the main screen: drawer, toolbar, banner place and the drawer's content; it has no
 * variables.
 */
public final class ActivityMainBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the layout's root, so the
     * ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set. The constructor's invalidateAll sets it to 1, and
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;
    public final DrawerLayout drawerLayout;
    public final Toolbar toolbar;
    public final FrameLayout adContainer;
    public final FrameLayout adsPlaceHolder;
    public final NavigationView navView;
    public final ContentNavDrawerBinding navDrawerContent;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.adContainer, 2);
        sViewsWithIds.put(R.id.adsPlaceHolder, 3);
        sViewsWithIds.put(R.id.navView, 4);
        sViewsWithIds.put(R.id.navDrawerContent, 5);
    }

    public ActivityMainBinding(View root) {
        // The count of 6 is one more than the highest index in sViewsWithIds, so slots 0 to 5 can
        // all be filled.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    // receives the views mapped from the root
    private ActivityMainBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // The casts must match the view types in the layout; a mismatch throws ClassCastException
        // at construction.
        drawerLayout = (DrawerLayout) bindings[0];
        toolbar = (Toolbar) bindings[1];
        adContainer = (FrameLayout) bindings[2];
        adsPlaceHolder = (FrameLayout) bindings[3];
        navView = (NavigationView) bindings[4];
        // The included layout's root keeps its own layout tag, so the mapper builds its
        // binding.
        navDrawerContent = DataBindingUtil.bind((View) bindings[5]);
        // Clears the layout tag that mapBindings read on the root, then stores this binding under
        // R.id.dataBinding on the root view.
        drawerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is read and written only under this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later, not here.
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
            // Nothing is bound, so running the bindings only marks them as done, and
            // hasPendingBindings then returns false.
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
