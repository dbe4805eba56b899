/*
 * Registers an Expo module named CindyPluginOauth whose start, wait, status and close functions
 * each throw on Android, so every call from JavaScript rejects with the same message; the session
 * map is emptied when the module is destroyed.
 */
package unnamed

import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module

class CindyPluginOauthModule : Module() {
    private val sessions = LinkedHashMap<String, Any>()

    override fun definition() = ModuleDefinition {
        Name("CindyPluginOauth")

        AsyncFunction("start") { _: Map<String, Any> ->
            throw IllegalStateException("CindyPluginOauth is unavailable on Android")
        }

        AsyncFunction("wait") { _: String, _: Promise ->
            throw IllegalStateException("CindyPluginOauth is unavailable on Android")
        }

        // The explicit type arguments give status a declared String result even though its body
        // only throws.
        AsyncFunction<String, String>("status") { _: String ->
            throw IllegalStateException("CindyPluginOauth is unavailable on Android")
        }

        AsyncFunction("close") { _: String ->
            throw IllegalStateException("CindyPluginOauth is unavailable on Android")
        }

        OnDestroy {
            sessions.clear()
        }
    }
}
