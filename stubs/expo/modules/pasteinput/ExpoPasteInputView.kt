// Stand-in for expo-paste-input's view: it wraps the text inputs placed in it and sends onPaste with
// what a paste from the clipboard puts into them (the text, or the content URIs of pasted images).
package expo.modules.pasteinput

import android.content.Context
import android.view.ContentInfo
import android.view.View
import android.widget.TextView
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.viewevent.EventDispatcher
import expo.modules.kotlin.views.ExpoView

class ExpoPasteInputView(context: Context, appContext: AppContext) : ExpoView(context, appContext) {
    private val onPaste by EventDispatcher<Map<String, Any?>>()

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child !is TextView) return
        child.setOnReceiveContentListener(arrayOf("text/*", "image/*")) { _, payload ->
            if (payload.source == ContentInfo.SOURCE_CLIPBOARD) sendPaste(payload)
            // The input still takes the content as it would without this view.
            payload
        }
    }

    private fun sendPaste(payload: ContentInfo) {
        val items = (0 until payload.clip.itemCount).map { payload.clip.getItemAt(it) }
        val uris = items.mapNotNull { it.uri?.toString() }
        onPaste(
            if (uris.isNotEmpty()) mapOf("type" to "images", "uris" to uris)
            else mapOf("type" to "text", "value" to items.joinToString("") { it.coerceToText(context) })
        )
    }
}
