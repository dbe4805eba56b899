/*
 * Defines an Expo module registered as XdtTapdb with initialize, setUserId and clearUser
 * functions; initialize sets the initialized flag, and a helper converts a map into a JSONObject.
 */
package unnamed

import expo.modules.kotlin.modules.Module
import unnamed.ModuleDefinition
import org.json.JSONObject

class TapdbModule : Module() {
  private var initialized = false

  // Copies string-keyed entries with string, number or boolean values; everything else is skipped.
  private fun toJSONObject(value: Any?): JSONObject {
    val json = JSONObject()
    // Non-map input, including null, yields an empty JSONObject.
    val map = value as? Map<*, *>
    if (map != null) {
      for ((key, entry) in map) {
        val name = key as? String ?: continue
        when (entry) {
          is String -> json.put(name, entry)
          is Number -> json.put(name, entry)
          is Boolean -> json.put(name, entry)
        }
      }
    }
    return json
  }

  override fun definition() = ModuleDefinition {
    Name("XdtTapdb")

    Function("initialize") { _: Map<String, Any?> ->
      initialized = true
    }

    Function("setUserId") { userId: String ->
    }

    Function("clearUser") {
    }
  }
}
