package media;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.Locale;

/** A raw tone's duration as text. */
public final class ToneDuration {
    private ToneDuration() {
    }

    /**
     * The duration of raw resource rawId as "mm:ss", read with a MediaPlayer made from context;
     * the callers pass the same context again as the third argument.
     */
    public static String formatted(Context context, int rawId, Context sameContext) {
        MediaPlayer mediaPlayer = MediaPlayer.create(context, rawId);
        // Whole seconds, truncated: 125900 ms gives 125 s, shown as "02:05".
        int seconds = mediaPlayer.getDuration() / 1000;
        mediaPlayer.release();
        // Minutes are not capped: 6000 s shows as "100:00".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
