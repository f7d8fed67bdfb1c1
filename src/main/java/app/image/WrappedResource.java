/*
 * Single Glide Resource wrapping one of several values, with kind selecting how it is sized,
 * typed, returned and recycled: 0 Bitmap, 1 byte array, 2 AnimatedImageDrawable, 3 File. Each
 * switch branches on kind and casts value to match, so a value that does not fit its kind fails
 * with ClassCastException when used.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

import java.io.File;

public final class WrappedResource implements Resource {

    public final Object value;
    public final int kind;

    public WrappedResource(byte[] value) {
        kind = 1;
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.value = value;
    }

    public WrappedResource(File value) {
        kind = 3;
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.value = value;
    }

    /**
     * Unlike the other constructors, this one takes the kind from the caller and accepts a null
     * value.
     */
    public WrappedResource(Object value, int flag) {
        kind = flag;
        this.value = value;
    }

    @Override
    public void recycle() {
        // Only animated drawables hold anything to release: the animation is stopped and its
        // callbacks cleared, while every other kind does nothing.
        switch (kind) {
            case 2 : {
                AnimatedImageDrawable drawable = (AnimatedImageDrawable) value;
                drawable.stop();
                drawable.clearAnimationCallbacks();
                break;
            }
        }
    }

    @Override
    public int getSize() {
        switch (kind) {
            case 0 : return Util.getBitmapByteSize((Bitmap) value);
            case 1 : return ((byte[]) value).length;
            case 2 : {
                AnimatedImageDrawable drawable = (AnimatedImageDrawable) value;
                // Estimate of two ARGB_8888 frames: 100x100 gives 100*100*4*2 = 80000 bytes.
                return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight()
                        * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
            }
            // Files and any other kind count as one byte.
            default : return 1;
        }
    }

    @Override
    public Class getResourceClass() {
        switch (kind) {
            case 0 : return Bitmap.class;
            case 1 : return byte[].class;
            case 2 : return Drawable.class;
            // For kinds outside 0 to 2 the class comes from the value itself, so a null value
            // throws NullPointerException here.
            default : return value.getClass();
        }
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0 : return (Bitmap) value;
            case 1 : return (byte[]) value;
            case 2 : return (AnimatedImageDrawable) value;
            default : return value;
        }
    }
}
