package utils

import android.content.Context

/**
 * Application-wide manager registered as a single; it holds the application context.
 */
class AppManager(val context: Context)
