// Stand-in for Room's MultiInstanceInvalidationClient (Room is not on the classpath): the client
// and its invalidation tracker, whose observers are kept in a SafeIterableMap.
package invalidation

import androidx.arch.core.internal.SafeIterableMap

class InvalidationClient(val tracker: Tracker) {
    /** Room's InvalidationTracker. */
    class Tracker {
        val observerMap = SafeIterableMap<TableObserver, ObserverWrapper>()
    }
}
