package unnamed

import android.view.KeyEvent
import android.view.KeyboardShortcutGroup
import android.view.Menu
import android.view.Window

/**
 * The activity window's callback while the module captures keys. The voice key (exploreKey, 0 for
 * none) sends onVoiceKey; keys from threshold up send onKeyCaptured. Neither reaches the app;
 * everything else goes to the original callback.
 */
class WindowCallbackWrapper(val module: HandheldModule, val original: Window.Callback) : Window.Callback by original {
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val code = event.keyCode; val down = event.action == KeyEvent.ACTION_DOWN
        val voiceKey = code != 0 && code == module.exploreKey
        if (!module.isCapturingInput() || (!voiceKey && code < module.threshold)) return original.dispatchKeyEvent(event)
        if (voiceKey) onVoiceKey(down) else {
            // A captured key stays captured until it is released, even when capture ends meanwhile.
            module.hasKey = down
            if (down && event.repeatCount == 0) module.sendEvent("onKeyCaptured", mapOf("keyCode" to code))
        }
        return true
    }

    // Kotlin's delegation leaves out the interface's default methods, so these two hand on here.
    override fun onProvideKeyboardShortcuts(data: MutableList<KeyboardShortcutGroup>?, menu: Menu?, deviceId: Int) = original.onProvideKeyboardShortcuts(data, menu, deviceId)
    override fun onPointerCaptureChanged(hasCapture: Boolean) = original.onPointerCaptureChanged(hasCapture)

    /**
     * Pressing starts the voice session once; releasing ends it holdMs later, unless the key is
     * pressed again before then.
     */
    private fun onVoiceKey(down: Boolean) = with(module) {
        if (down) {
            mainHandler.removeCallbacks(dismissRunnable); voiceActive = true
            if (!keyPressed) { keyPressed = true; sendEvent("onVoiceKey", mapOf("phase" to "start")) }
        } else { voiceActive = false; mainHandler.postDelayed(dismissRunnable, delayMillis) }
    }
}
