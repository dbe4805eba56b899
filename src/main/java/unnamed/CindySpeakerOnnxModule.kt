package unnamed

import ai.onnxruntime.OrtSession

class CindySpeakerOnnxModule : Module() {
  private val lock = Any()
  private var sessions: Map<String, OrtSession> = emptyMap()
  private var sessionsCache: Map<String, OrtSession> = sessions

  override fun definition() = ModuleDefinition {
    Name("CindySpeakerOnnx")

    // Loading always throws, so sessions stays empty.
    AsyncFunction("loadModels") { _: String, _: String ->
      throw Exception("Android Cindy speaker inference is not configured yet")
    }

    AsyncFunction("unloadModels") {
      closeSessions()
    }

    AsyncFunction("run") { _: String, _: List<String>, _: List<List<Int>>, _: ByteArray ->
      throw Exception("Android Cindy speaker inference is not configured yet")
    }

    AsyncFunction<String, String>("sha256File") { _: String ->
      throw Exception("Android Cindy speaker hashing is not configured yet")
    }

    OnDestroy {
      closeSessions()
    }
  }

  // Closes every loaded session, ignoring failures, and resets both maps.
  private fun closeSessions() {
    // A failing close is swallowed so the remaining sessions still get closed.
    sessions.values.forEach {
      try {
        it.close()
      } catch (_: Throwable) {
      }
    }
    // Both maps are reset, since sessionsCache starts out as the same map as sessions.
    sessionsCache = emptyMap()
    sessions = emptyMap()
  }
}
