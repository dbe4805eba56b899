package expo.modules.cindyhtmlpreview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.views.ExpoView
import unnamed.HtmlAppHostRegistry
import java.lang.ref.WeakReference

/** Keeps an HTML app's live content; the registry shows it in a slot of its surface, or here. */
class HtmlAppHost(context: Context, appContext: AppContext) : ExpoView(context, appContext) {
    val content = FrameLayout(context)

    /** The views that React places here go into [content], the frame that the registry moves. */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) =
        if (child === content) super.addView(child, index, params) else content.addView(child, index, params)

    /** The app's surface id; setting it registers this host under it. */
    var appId: String? = null
        set(value) {
            field?.let { HtmlAppHostRegistry.hosts.remove(it) }
            field = value
            if (value != null) {
                @Suppress("UNCHECKED_CAST")
                (HtmlAppHostRegistry.hosts as MutableMap<String, WeakReference<HtmlAppHost>>)[value] = WeakReference(this)
                HtmlAppHostRegistry.attachHost(value)
            }
        }
}
