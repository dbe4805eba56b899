package unnamed

/**
 * The module's pending main-thread work: clear drops what the module posted and has not yet run,
 * such as a refocus or the voice key's dismiss.
 */
class LifecycleHost(val module: HandheldModule) {
    fun clear() = module.mainHandler.removeCallbacksAndMessages(null)
}
