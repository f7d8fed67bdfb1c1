package media

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri

/** Reads facts about the app's raw audio resources. */
object RawResources {
    /** The uri of a raw resource. */
    @JvmStatic
    fun resolve(context: Context, rawId: Int): Uri =
        Uri.parse("android.resource://${context.packageName}/$rawId")

    /** The length in ms of the audio at uri, read by the media player (0 when it can't be read). */
    @JvmStatic
    fun details(context: Context, uri: Uri): Int {
        // create returns null when the audio can't be prepared, hence 0 for an unreadable length.
        val player = MediaPlayer.create(context, uri) ?: return 0
        val duration = player.duration
        player.release()
        return duration
    }
}
