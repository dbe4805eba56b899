// Stand-in for androidx.window's WindowLayoutInfo, DisplayFeature and FoldingFeature: the display
// features of a window, each with its bounds in the window.
package androidx.window.layout

import android.graphics.Rect

class WindowLayoutInfo(val displayFeatures: List<DisplayFeature>)

interface DisplayFeature {
    val bounds: Rect
}

class FoldingFeature(override val bounds: Rect) : DisplayFeature
