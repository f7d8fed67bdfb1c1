/*
 * Runs ComponentRunnable with each of its three integer kinds and checks that each reaches its own
 * target. Kind 0 sets an optional provider, kind 1 adds to a lazy set, and kind 2 passes an
 * event's payload to the handler held as the key of a map entry.
 */
package com.google.firebase.components

import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.AbstractMap

class ComponentRunnableTest {
    @Test
    fun eachKindReachesItsStep() {
        val optional = OptionalProvider<String>()
        ComponentRunnable(0, optional, Provider { "set" }).run()
        assertEquals("set", optional.get())

        val set = LazySet<String>()
        ComponentRunnable(1, set, Provider { "added" }).run()
        assertEquals(setOf("added"), set.get())

        val handled = mutableListOf<Any?>()
        val handler = EventHandler<String> { handled += it.payload }
        ComponentRunnable(2, AbstractMap.SimpleEntry(handler, Any()), Event("published")).run()
        assertEquals(listOf("published"), handled)
    }
}
