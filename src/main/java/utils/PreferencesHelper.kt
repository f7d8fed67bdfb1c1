package utils

import android.content.SharedPreferences

/**
 * Wraps the app's "AppSharedPrefs" preferences; every stored setting is read and written through it.
 */
class PreferencesHelper(@JvmField val sharedPreferences: SharedPreferences)
