// Stand-in for Room's InvalidationTracker.ObserverWrapper (Room is not on the classpath): the
// tracker's record for one observer.
package invalidation

class ObserverWrapper(val observer: TableObserver)
