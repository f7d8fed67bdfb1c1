/*
 * A Java List also tagged with Kotlin's KMappedMarker for Kotlin collection mapping.
 */
package app.collections;

import java.util.List;

public interface TrackedList extends List, kotlin.jvm.internal.markers.KMappedMarker {
}
