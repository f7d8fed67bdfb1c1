package app.image;

import android.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import exif.ExifReader;
import exif.ExifTag;
import imageload.ImageHeaderParser;
import imageutil.ByteBufferInputStream;
import pool.DecodeOptions;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Format detection is never attempted here; both getType overloads always return UNKNOWN.
 */
@SuppressWarnings("unused")
public final class OrientationParser implements ImageHeaderParser {

    @Override
    public ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public int getOrientation(ByteBuffer byteBuffer, DecodeOptions decodeOptions) throws IOException {
        // The buffer is wrapped as a stream so both overloads share one parse path.
        return getOrientation(new ByteBufferInputStream(byteBuffer), decodeOptions);
    }

    @Override
    public ImageHeaderParser$ImageType getType(InputStream inputStream) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public int getOrientation(InputStream inputStream, DecodeOptions decodeOptions) throws IOException {
        ExifReader exifReader = new ExifReader(inputStream);

        ExifTag orientationTag = exifReader.getTag(ExifInterface.TAG_ORIENTATION);
        // Also the result when the tag is absent.
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        if (orientationTag != null) {
            try {
                orientation = orientationTag.getIntValue(exifReader.data);
            } catch (NumberFormatException e) {
                // An unparsable value keeps the normal orientation.
            }
        }
        // An undefined orientation is reported as unknown (-1).
        return orientation != ExifInterface.ORIENTATION_UNDEFINED ? orientation : -1;
    }
}
