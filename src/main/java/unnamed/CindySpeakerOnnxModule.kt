package unnamed

import ai.onnxruntime.OrtSession
import expo.modules.kotlin.modules.Module
import java.io.File
import java.security.MessageDigest

class SpeakerOnnxModule : Module() {
  @JvmField val lock = Any()
  @JvmField var sessions: Map<String, OrtSession> = emptyMap()
  /** The paths the open sessions came from, keyed like [sessions]. */
  @JvmField var modelPaths: Map<String, String>? = null
  private var sessionsCache: Map<String, OrtSession> = sessions

  override fun definition() = ModuleDefinition {
    Name("CindySpeakerOnnx")

    AsyncFunction("loadModels") { vadPath: String, embeddingPath: String ->
      OnnxModelTask(this@SpeakerOnnxModule, 0).invoke(arrayOf(vadPath, embeddingPath))
    }

    AsyncFunction("unloadModels") {
      OnnxModelTask(this@SpeakerOnnxModule, 2).invoke(arrayOf<Any>())
    }

    AsyncFunction("run") { model: String, names: List<String>, dims: List<List<Int>>, packed: ByteArray ->
      OnnxModelTask(this@SpeakerOnnxModule, 1).invoke(arrayOf(model, names, dims, packed))
    }

    // The SHA-256 of a model file's bytes, as lowercase hex; a missing file rejects.
    AsyncFunction("sha256File") { path: String ->
      MessageDigest.getInstance("SHA-256").digest(File(path).readBytes()).joinToString("") { "%02x".format(it) }
    }

    OnDestroy {
      closeSessions()
    }
  }

  companion object {
    @JvmStatic fun closeSessions(module: SpeakerOnnxModule) = module.closeSessions()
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
    modelPaths = null
  }
}
