/*
 * Function object that simply runs the wrapped action each time it is invoked.
 */
package com.melvalia.ringtones.wingtech.helpers.adapters

internal class DebouncedClick(val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
