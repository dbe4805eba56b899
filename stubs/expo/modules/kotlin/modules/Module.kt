// Stand-in for Expo modules core: the base of every Expo module.
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext
import unnamed.ModuleData

abstract class Module {
    /** Set by the registry before the definition is built. */
    lateinit var appContext: AppContext

    abstract fun definition(): ModuleData

    /** Sends an event to JavaScript's listeners of this module. */
    fun sendEvent(name: String, body: Map<String, Any?>? = null) = appContext.registry.emit(this, name, body)
}
