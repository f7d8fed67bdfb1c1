// Stand-in for androidx.window's window-layout callback wrapper (internal there):
// callback is the app's consumer of new layout infos.
package androidx.window.layout

import androidx.core.util.Consumer

class WindowLayoutChangeCallbackWrapper(@JvmField val callback: Consumer<WindowLayoutInfo>)
