/*
 * Plays a single tick haptic when the JS-callable "play" function is called with the style
 * "selection" or "commit", and returns whether it played. Checks run in order (style, API level,
 * focused window, system setting, vibrator support, 80 ms throttle), and the first one that fails
 * returns false; lastHapticTime is the only state kept between calls.
 */
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import expo.modules.kotlin.functions.Queues as DispatchQueue
import expo.modules.kotlin.modules.Module as ExpoModule

class HapticsModule : ExpoModule() {
  /**
   * Starting at -80 lets the first call pass the throttle, since now - (-80) is always at least
   * 80.
   */
  var lastHapticTime = -80L

  override fun definition() = ModuleDefinition {
    Name("CindyHaptics")
    Function("play") { style: String -> performHaptic(style) }.runOnQueue(DispatchQueue.MAIN)
  }

  fun performHaptic(style: String): Boolean {
    // API 30 is needed for the composition primitive support check below.
    if (!(style == "selection" || style == "commit") || Build.VERSION.SDK_INT < 30) return false
    val activity = appContext.currentActivity ?: return false
    activity.window?.decorView?.takeIf { it.hasWindowFocus() && it.isHapticFeedbackEnabled } ?: return false
    return runCatching {
      // A missing setting reads as 0, which counts as disabled.
      if (Settings.System.getInt(activity.contentResolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0) != 1) return@runCatching false
      val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
      if (vibrator == null || !vibrator.hasVibrator() || !vibrator.areAllPrimitivesSupported(VibrationEffect.Composition.PRIMITIVE_TICK)) return@runCatching false
      val now = SystemClock.uptimeMillis()
      // Throttle: ignore requests closer than 80 ms to the previous one
      if (now - lastHapticTime < 80L) return@runCatching false
      val tone = if (style == "selection") 0.35f else 0.55f
      val effect = VibrationEffect.startComposition().addPrimitive(VibrationEffect.Composition.PRIMITIVE_TICK, tone).compose()
      vibrator.vibrate(effect, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())
      // This is set only after vibrate returns, so rejected or throwing calls never restart the 80
      // ms window.
      lastHapticTime = now
      true
    }.getOrDefault(false)
  }
}
