/*
 * Builds the definition of the ExpoPasteInput native module. A builder gets the module name, then
 * a view entry for ExpoPasteInputView with the module's converters, its setup and an onPaste
 * callback. The finished definition is returned, and a trace section wraps the whole build.
 */
package unnamed

import android.os.Trace

import expo.modules.kotlin.modules.Module as ExpoModule

import expo.modules.pasteinput.ExpoPasteInputView

import kotlin.reflect.typeOf

class ExpoPasteInputModule : ExpoModule() {
  override fun definition(): ModuleData {
    // the trace section opened here is closed in the finally block
    Tracing.beginModuleSection(".ModuleDefinition", "[ExpoModulesCore] ", ExpoPasteInputModule::class.java)
    val definition: ModuleData
    try {
      val builder = ModuleBuilder(this, false)
      builder.name = "ExpoPasteInput"
      val viewClass = ExpoPasteInputView::class
      try {
        // always throws; the view is set up in the handler
        TypeChecks.fail()
      } catch (e: Throwable) {
        val viewType = LazyTypes.of(typeOf<ExpoPasteInputView>())
        val viewBuilder = ViewBuilder(viewClass, viewType, builder.converters)
        ViewBuilderSetup.configure(viewBuilder)
        viewBuilder.callbacks = ViewCallbacks(arrayOf("onPaste"))
        // The view has to be added before builder.build(), or the returned definition would have
        // no view.
        builder.addView(viewBuilder.build())
        definition = builder.build()
      }
    } finally {
      Trace.endSection()
    }
    return definition
  }
}
