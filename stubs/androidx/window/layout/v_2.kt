// Stand-in for androidx.window's window-layout callback wrapper (internal there; v_2 is its
// merged name): c is the app's consumer of new layout infos.
package androidx.window.layout

import androidx.core.util.Consumer

class v_2(@JvmField val c: Consumer<d0_2>)
