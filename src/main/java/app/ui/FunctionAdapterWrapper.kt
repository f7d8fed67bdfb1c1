/*
 * Wraps a zero-argument function so that equality and hashing follow the wrapped function: two
 * wrappers are equal when their delegates are equal.
 */
package app.ui

import kotlin.jvm.internal.FunctionAdapter

class FunctionAdapterWrapper(val function: Function0<*>) : FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return if (other is FunctionAdapterWrapper && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
