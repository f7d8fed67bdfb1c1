/*
 * Copies a raw resource into a file on the IO dispatcher and reports the outcome through the view
 * model's download state. downloadRingtoneFile runs the copy in a child coroutine and waits for it
 * with join. It then sets STATE_FAIL or one of the two success codes, picked by isRingtone. The
 * shared downloadFinished flag is set to true on both paths.
 */
package com.melvalia.ringtones.wingtech.ui.fragments.settings

import android.app.Application
import android.util.Log
import common.SharedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import utils.logException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * State codes: 0 is failure, 1 is a ringtone copied, 2 is a notification sound copied.
 */
const val STATE_FAIL = 0
const val STATE_RINGTONE_DOWNLOAD_SUCCESSFULLY = 1
const val STATE_NOTIFICATION_DOWNLOAD_SUCCESSFULLY = 2

@Suppress("BlockingMethodInNonBlockingContext")
private suspend fun SettingsViewModel.copyRingtoneResource(resourceId: Int, outputFile: File): Boolean {
    try {
        val res = getApplication<Application>()
        val inputStream: InputStream = res.resources.openRawResource(resourceId)
        // If opening the output file fails, the input stream is closed before rethrowing, and the
        // outer catch turns the error into false.
        val outputStream = try { FileOutputStream(outputFile) } catch (e: IOException) { inputStream.close(); throw e }
        val buffer = ByteArray(2 * 1024 * 1024)
        var read: Int
        try {
            // read returns -1 at end of stream, which ends the loop; each pass copies at most 2 *
            // 1024 * 1024 = 2097152 bytes.
            while (inputStream.read(buffer).also { read = it } > 0) {
                outputStream.write(buffer, 0, read)
            }
        } finally {
            inputStream.close()
            outputStream.close()
        }
    } catch (e: IOException) {
        logException("settingTest", e)
        return false
    }
    return true
}

/** The coroutine body that SettingsViewModel.downloadRingtone launches. */
fun downloadRingtoneBlock(viewModel: SettingsViewModel, isRingtone: Boolean, resourceId: Int, outputFile: File): suspend CoroutineScope.() -> Unit =
    { viewModel.downloadRingtoneFile(isRingtone, resourceId, outputFile) }

// copies a raw resource into the given file in the background, then reports the result
internal suspend fun SettingsViewModel.downloadRingtoneFile(
    isRingtone: Boolean,
    resourceId: Int,
    outputFile: File
) {
    // copied only becomes true when the copy returns true, so a job that ends without assigning it
    // counts as failure.
    var copied = false
    coroutineScope {
        launch(Dispatchers.IO + errorHandler) {
            copied = copyRingtoneResource(resourceId, outputFile)
        }.join()
    }
    // On failure the fail state is set (on the caller's main thread) instead of a success state.
    if (!copied) {
        setDownloadState(STATE_FAIL)
        SharedState.downloadFinished.value =true
        return
    }
    Log.d("settingRingtone", "downloading Done")
    SharedState.downloadFinished.value =true
    if (isRingtone) {
        setDownloadState(STATE_RINGTONE_DOWNLOAD_SUCCESSFULLY)
    } else {
        setDownloadState(STATE_NOTIFICATION_DOWNLOAD_SUCCESSFULLY)
    }
}
