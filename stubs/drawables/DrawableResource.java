// Stand-in for Glide's NonOwnedDrawableResource (package-private in Glide), on Glide's public
// DrawableResource: a drawable that is not owned, so recycling leaves it alone.
package drawables;

import android.graphics.drawable.Drawable;

public final class DrawableResource extends com.bumptech.glide.load.resource.drawable.DrawableResource<Drawable> {

    public DrawableResource(Drawable drawable, int kind) {
        super(drawable);
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        // The drawable's intrinsic size at four bytes a pixel, at least 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
