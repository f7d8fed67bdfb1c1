package com.melvalia.ringtones.wingtech.helpers.listeners

import android.view.View

/** `view.setSafeOnClickListener { }`: the Kotlin form of SafeClickListeners.setSafeOnClickListener. */
fun View.setSafeOnClickListener(action: (View) -> Unit) {
    // Extension form only; any click filtering happens in SafeClickListeners.
    SafeClickListeners.setSafeOnClickListener(this, action)
}
