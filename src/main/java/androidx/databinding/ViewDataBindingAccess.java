package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The app's DataBinderMapperImpl maps the views of some layouts itself, where generated code
 * does it in the binding's constructor; ViewDataBinding.mapBindings is protected, so the mapper
 * reaches it through this class in the runtime's package.
 */
public final class ViewDataBindingAccess {
    /**
     * Only the static bridge is used.
     */
    private ViewDataBindingAccess() {
    }

    public static Object[] mapBindings(View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // The array has numBindings slots indexed by tag; no binding component is passed.
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }
}
