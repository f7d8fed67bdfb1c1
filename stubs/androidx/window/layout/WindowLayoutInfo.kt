// Stand-in for androidx.window's WindowLayoutInfo (the window library is not on the classpath):
// one state of a window's layout.
package androidx.window.layout

class WindowLayoutInfo
