// Stand-in for profileinstaller's writeInBackground lambda (private in ProfileInstallerInitializer):
// writes the app's profile on a background thread.
package tasks

import android.content.Context
import androidx.profileinstaller.ProfileInstaller
import java.util.concurrent.Executors

class ContextRunnable(val context: Context, val kind: Int) : Runnable {
    override fun run() {
        Executors.newSingleThreadExecutor().execute { ProfileInstaller.writeProfile(context) }
    }
}
