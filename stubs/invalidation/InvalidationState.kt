// Stand-in for a constant of Room's invalidation client (Room is not on the classpath), read and
// not used.
package invalidation

object InvalidationState {
    const val code = 0
}
