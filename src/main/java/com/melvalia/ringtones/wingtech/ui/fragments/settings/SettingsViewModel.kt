package com.melvalia.ringtones.wingtech.ui.fragments.settings

import android.app.Application
import android.util.Log
import common.SharedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import logging.AppLogger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

const val STATE_FAIL = 0
const val STATE_RINGTONE_DOWNLOAD_SUCCESSFULLY = 1
const val STATE_NOTIFICATION_DOWNLOAD_SUCCESSFULLY = 2

@Suppress("BlockingMethodInNonBlockingContext")
private suspend fun SettingsViewModel.copyRingtoneResource(resourceId: Int, outputFile: File) {
    try {
        val res = getApplication<Application>()
        // the raw resource is looked up by the number's text as its name
        val resId = res.resources.getIdentifier(resourceId.toString(), "raw", res.packageName)
        val inputStream: InputStream = res.resources.openRawResource(resId)
        val outputStream = FileOutputStream(outputFile)
        val buffer = ByteArray(2 * 1024 * 1024)
        var read: Int
        try {
            // Loops until read returns zero or less, writing only the bytes actually read, so a
            // short final chunk is never padded.
            while (inputStream.read(buffer).also { read = it } > 0) {
                outputStream.write(buffer, 0, read)
            }
        } finally {
            // Both streams are closed even when a read or write fails, but an IOException is still
            // caught below.
            inputStream.close()
            outputStream.close()
        }
    } catch (e: IOException) {
        AppLogger.logError("settingTest", e)
        // On failure the fail state is set, but the caller still sets a success state after the
        // join, overwriting it.
        setProgress(STATE_FAIL)
        SharedState.downloadFinished.value =true
    }
}

// copies a raw resource into the given file in the background, then reports the result
internal suspend fun SettingsViewModel.downloadRingtoneFile(
    isRingtone: Boolean,
    resourceId: Int,
    outputFile: File
) {
    coroutineScope {
        // Join makes the caller wait for the copy to finish before the success state and finished
        // flag are set.
        launch(Dispatchers.IO + downloader) {
            copyRingtoneResource(resourceId, outputFile)
        }.join()
    }
    Log.d("settingRingtone", "downloading Done")
    SharedState.downloadFinished.value =true
    if (isRingtone) {
        setProgress(STATE_RINGTONE_DOWNLOAD_SUCCESSFULLY)
    } else {
        setProgress(STATE_NOTIFICATION_DOWNLOAD_SUCCESSFULLY)
    }
}
