// Stand-in for Room's InvalidationTracker.Observer (Room is not on the classpath): an observer of
// the named tables.
package invalidation

abstract class TableObserver(val tables: Array<String>)
