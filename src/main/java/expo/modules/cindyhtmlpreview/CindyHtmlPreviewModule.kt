package expo.modules.cindyhtmlpreview

import expo.modules.kotlin.modules.Module
import unnamed.ModuleDefinition

/** Declares the HTML preview's views: a host that keeps an app's live content and the slots that show it. */
class CindyHtmlPreviewModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("CindyHtmlPreview")
        View(HtmlAppHost::class) {
            Prop("appId") { view: HtmlAppHost, appId: String? -> view.appId = appId }
        }
        View(HtmlAppSlot::class) {
            Prop("surfaceId") { view: HtmlAppSlot, surfaceId: String? -> view.surfaceId = surfaceId }
        }
    }
}
