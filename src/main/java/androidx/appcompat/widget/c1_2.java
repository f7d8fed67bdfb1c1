package androidx.appcompat.widget;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.Locale;

/**
 * Small helpers that the app's code calls under this name: a string concatenation, one step of
 * the 31-multiplier hash, and a raw tone's duration as text.
 */
public final class c1_2 {
    private c1_2() {
    }

    public static String m(String str, Object obj) {
        return str + obj;
    }

    /**
     * One hash step: (h + s.hashCode()) * m.
     */
    public static int d(String s, int h, int m) {
        return (h + s.hashCode()) * m;
    }

    /**
     * The duration of raw resource rawId as "mm:ss", read with a MediaPlayer made from context;
     * the callers pass the same context again as the third argument.
     */
    public static String g(Context context, int rawId, Context sameContext) {
        MediaPlayer mediaPlayer = MediaPlayer.create(context, rawId);
        int seconds = mediaPlayer.getDuration() / 1000;
        mediaPlayer.release();
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
