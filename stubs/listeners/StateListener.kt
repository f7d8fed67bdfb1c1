// Stand-in for WorkManager's ConstraintListener (not on the classpath): told each new state.
package listeners

interface StateListener {
    fun onStateChanged(state: Any?)
}
