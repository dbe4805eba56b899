/*
 * A view that marks where a surface's host content may show, tracked by HtmlAppHostRegistry.
 * Attaching sets attached, adds a weak reference to the registry's slot list and asks the registry
 * to place the host for surfaceId. Detaching clears the flag before it asks again.
 */
package expo.modules.cindyhtmlpreview

import android.content.Context
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.views.ExpoView
import unnamed.HtmlAppHostRegistry
import java.lang.ref.WeakReference

/** A place where a surface's host content shows while the slot is attached to a window. */
class HtmlAppSlot(context: Context, appContext: AppContext) : ExpoView(context, appContext) {
    var surfaceId: String? = null

    @get:JvmName("getAttached\$cindy_html_preview_release")
    internal var attached = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        @Suppress("UNCHECKED_CAST")
        (HtmlAppHostRegistry.slots as MutableList<WeakReference<HtmlAppSlot>>).add(WeakReference(this))
        surfaceId?.let { HtmlAppHostRegistry.attachHost(it) }
    }

    override fun onDetachedFromWindow() {
        attached = false
        surfaceId?.let { HtmlAppHostRegistry.attachHost(it) }
        super.onDetachedFromWindow()
    }
}
