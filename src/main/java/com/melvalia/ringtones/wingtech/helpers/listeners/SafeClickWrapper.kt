/*
 * Adapts a click callback to a function of one View, passing each view it is invoked with straight
 * to that callback.
 */
package com.melvalia.ringtones.wingtech.helpers.listeners

import android.view.View

internal class SafeClickWrapper(val onClick: Function1<in View, Unit>) : Function1<View, Unit> {
    override fun invoke(view: View) {
        onClick.invoke(view)
    }
}
