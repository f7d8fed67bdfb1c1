/*
 * Glide decoder that passes already-decoded sources straight through as resources, with
 * decoderType choosing the source type: 0 for Bitmap, 1 for Drawable, and any other value for
 * File.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import drawables.DrawableResource;

import java.io.File;

public final class ImageResourceDecoder implements ResourceDecoder {

    public final int decoderType;

    public ImageResourceDecoder(int decoderType) {
        this.decoderType = decoderType;
    }

    @SuppressWarnings("unused")
    @Override
    public boolean handles(Object source, Options options) {
        // The casts only check the source type: a mismatched source throws ClassCastException,
        // while a matching or null source is accepted.
        switch (decoderType) {
            case 0 : {
                final Bitmap bitmap = (Bitmap) source;
                return true;
            }
            case 1 : {
                final Drawable drawable = (Drawable) source;
                return true;
            }
            default : {
                final File file = (File) source;
                return true;
            }
        }
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) {
        switch (decoderType) {
            case 0 : return new WrappedResource((Bitmap) source, 0);
            case 1 : {
                Drawable drawable = (Drawable) source;
                // A null drawable yields a null resource instead of a wrapper.
                return drawable != null ? new DrawableResource(drawable, 0) : null;
            }
            // The File constructor sets kind 3 and throws NullPointerException on a null file.
            default : return new WrappedResource((File) source);
        }
    }
}
