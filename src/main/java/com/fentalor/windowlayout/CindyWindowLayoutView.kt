/*
 * Reports this view's size and any folding-feature regions to JavaScript through the
 * onGeometryChange event, in density-independent units measured from the view's own top-left
 * corner. Attaching registers a global-layout listener and starts a main-thread coroutine that
 * collects window layout info. Both of these paths end in publishGeometry, which drops repeated
 * results. Detaching removes the listener, cancels the coroutine and clears the folds and the last
 * sent geometry.
 */
package com.fentalor.windowlayout

import android.content.Context
import android.view.ViewTreeObserver
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.viewevent.EventDispatcher
import expo.modules.kotlin.views.ExpoView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CindyWindowLayoutView(
    context: Context,
    appContext: AppContext
) : ExpoView(context, appContext) {
    var folds: List<FoldingFeature> = emptyList()
    private val onGeometryChange by EventDispatcher<Map<String, Any?>>()
    private var scope: CoroutineScope? = null
    private var lastGeometry: Map<String, Any?>? = null
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { publishGeometry() }

    init {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        isClickable = false
        isFocusable = false
        isEnabled = false
    }

    fun publishGeometry() {
        // Returns early until the view is attached and has a nonzero size, so no empty geometry is
        // ever sent.
        if (!isAttachedToWindow || width <= 0 || height <= 0) return
        val density = resources.displayMetrics.density
        val origin = IntArray(2)
        getLocationInWindow(origin)
        val regions = folds.map { fold ->
            val bounds = fold.bounds
            mapOf(
                "kind" to "division",
                "x" to (bounds.left - origin[0]) / density,
                "y" to (bounds.top - origin[1]) / density,
                "width" to bounds.width() / density,
                "height" to bounds.height() / density
            )
        }
        val geometry = mapOf(
            "width" to width / density,
            "height" to height / density,
            "regions" to regions,
            "reservedRegionsSupported" to true
        )
        // Map equality compares contents, so layout passes that change nothing emit no event.
        if (geometry == lastGeometry) return
        lastGeometry = geometry
        onGeometryChange(geometry)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Clearing this makes the first publish after a reattach always fire.
        lastGeometry = null
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // With no current activity, only the layout listener runs and folds stay empty.
        val activity = appContext.currentActivity ?: return
        // Main.immediate keeps writes to folds on the main thread, the same thread as the layout
        // callbacks.
        val observerScope = CoroutineScope(Job() + Dispatchers.Main.immediate)
        observerScope.launch {
            WindowInfoTracker.getOrCreate(activity).windowLayoutInfo(activity).collect { info ->
                folds = info.displayFeatures.filterIsInstance<FoldingFeature>()
                publishGeometry()
            }
        }
        scope = observerScope
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        scope?.cancel()
        scope = null
        folds = emptyList()
        lastGeometry = null
        super.onDetachedFromWindow()
    }
}
