/*
 * Adapts a callback to a LiveData Observer that forwards each value to it, keeping an extra Int
 * tag.
 */
package app.livedata

import androidx.lifecycle.Observer

class FunctionObserver(
    val kind: Int,
    private val callback: (Any?) -> Unit
) :Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> = callback

    override fun equals(other: Any?): Boolean {
        // Two observers wrapping the same callback object count as equal, matching hashCode.
        return other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter &&
                this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        callback(value)
    }
}
