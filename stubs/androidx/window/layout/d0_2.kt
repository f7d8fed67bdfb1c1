// Stand-in for androidx.window's WindowLayoutInfo (the window library is not on the classpath;
// d0_2 is its merged name): one state of a window's layout.
package androidx.window.layout

class d0_2
