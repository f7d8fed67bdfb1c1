/*
 * Glide header parser that reports only the EXIF orientation; it never identifies an image type
 * and always answers UNKNOWN.
 */
package app.image;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class OrientationParser implements ImageHeaderParser {

    @Override
    public ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public int getOrientation(ByteBuffer byteBuffer, ArrayPool decodeOptions) throws IOException {
        // Wraps the buffer as a stream so both overloads share one EXIF reading path.
        return getOrientation(ByteBufferUtil.toStream(byteBuffer), decodeOptions);
    }

    @Override
    public ImageHeaderParser.ImageType getType(InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public int getOrientation(InputStream inputStream, ArrayPool decodeOptions) throws IOException {
        // Reading the EXIF data can throw IOException, which propagates to the caller.
        ExifInterface exifReader = new ExifInterface(inputStream);

        String orientationTag = exifReader.getAttribute(ExifInterface.TAG_ORIENTATION);
        // A missing tag defaults to ORIENTATION_NORMAL (1); for example, tag "6" returns 6, while
        // "0" equals ORIENTATION_UNDEFINED and returns -1.
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        if (orientationTag != null) {
            try {
                orientation = Integer.parseInt(orientationTag);
            } catch (NumberFormatException e) {
                // An unparsable value keeps the normal orientation.
            }
        }
        // An undefined orientation is reported as unknown (-1).
        return orientation != ExifInterface.ORIENTATION_UNDEFINED ? orientation : -1;
    }
}
