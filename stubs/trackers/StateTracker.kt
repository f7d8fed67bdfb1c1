// Stand-in for WorkManager's ConstraintTracker (not on the classpath): holds the current state.
package trackers

class StateTracker(var currentState: Any?)
