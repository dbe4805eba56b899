/*
 * Expo native module that captures controller input for the current activity and lets JavaScript
 * configure it, list displays and gamepads, and move the activity to another display.
 * setCapturing(true) wraps the current window's callback and attaches a focus highlighter; reset
 * undoes both. The main-queue functions and lifecycle hooks share the mutable flags capturing,
 * pendingStop, voiceActive, keyPressed and hasKey. stopVoiceKey sends the "end" phase of
 * onVoiceKey only when a key press was recorded.
 */
package unnamed

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.InputDevice
import android.view.View
import android.view.ViewGroup
import android.view.Window
import expo.modules.kotlin.functions.Queues
import expo.modules.kotlin.modules.Module
import unnamed.ModuleDefinition
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class HandheldModule : Module() {
    private companion object {
        const val DEFAULT_THRESHOLD = 99
        /**
         * Default for delayMillis in milliseconds; configure's holdMs replaces it.
         */
        const val MIN_HOLD_DURATION = 350L
        /**
         * From API 30 this reads the activity's own display, falling back to 0 when it has none.
         * Older versions use the deprecated default display of the window manager.
         */
        fun getDisplayId2(activity: Activity): Int = if (Build.VERSION.SDK_INT >= 30) activity.display?.displayId ?: 0 else @Suppress("DEPRECATION") activity.windowManager.defaultDisplay.displayId

        // The focus ring and parking act only while the module captures input.
        @JvmStatic fun isActive(module: HandheldModule): Boolean = module.isCapturingInput()
    }

    /**
     * Returns true at once when the activity is already on the target display. Otherwise, from API
     * 26, it relaunches the activity's class as a new launcher task on that display. It returns
     * false with no activity, below API 26, for an unknown display id, or when startActivity
     * throws.
     */
    fun moveActivityToDisplay(displayId: Int): Boolean {
        val activity = appContext.currentActivity ?: return false
        if (getDisplayId2(activity) == displayId) return true
        if (Build.VERSION.SDK_INT < 26) return false
        (activity.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).getDisplay(displayId) ?: return false
        val intent = Intent(activity, activity.javaClass).apply { action = Intent.ACTION_MAIN; addCategory(Intent.CATEGORY_LAUNCHER); addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        val options = ActivityOptions.makeBasic().setLaunchDisplayId(displayId)
        return try { activity.startActivity(intent, options.toBundle()); true } catch (e: Exception) { Log.w("CindyHandheld", "Unable to move to display $displayId", e); false }
    }

    val mainHandler = Handler(Looper.getMainLooper())
    val dismissRunnable = Runnable { stopVoiceKey() }
    /**
     * Scratch rect shared by the recursive findViewAt calls; each call overwrites it, so it holds
     * only the latest view's bounds.
     */
    val visibleRect = Rect()

    var threshold = DEFAULT_THRESHOLD; var exploreKey = 0; var delayMillis = MIN_HOLD_DURATION
    var highlightColor = Color.parseColor("#F70121"); var ringSize = 130
    var voiceActive = false; var keyPressed = false; var capturing = false; var pendingStop = false; var hasKey = false
    var focusTracker: FocusHighlighter? = null

    /**
     * Weak keys let discarded windows drop out; each value is the wrapper installed over that
     * window's earlier callback.
     */
    val windowCallbacks = WeakHashMap<Window, WindowCallbackWrapper>()

    val lifecycleListener = LifecycleHost(this)

    override fun definition() = ModuleDefinition {
        Name("CindyHandheld"); Property("available") { Build.VERSION.SDK_INT >= 34 }; Events("onVoiceKey", "onKeyCaptured")
        // Each key is optional and applied only when it has the expected type, and numbers are
        // truncated: holdMs 420.7 becomes 420. An unparseable highlightColor keeps the previous
        // color, which is still pushed to the tracker.
        AsyncFunction("configure") { config: Map<String, Any?> -> (config["holdMs"] as? Number)?.let { delayMillis = it.toLong() }; (config["threshold"] as? Number)?.let { threshold = it.toInt() }; (config["exploreKey"] as? Number)?.let { exploreKey = it.toInt() }; (config["highlightColor"] as? String)?.let { highlight -> highlightColor = try { Color.parseColor(highlight) } catch (e: IllegalArgumentException) { highlightColor }; focusTracker?.setStrokeColor(highlightColor) }; (config["ringSize"] as? Number)?.let { ringSize = it.toInt() } }.runOnQueue(Queues.MAIN)
        // Turning capture on cancels a pending stop. Turning it off on API 33+ only sets
        // pendingStop, which OnActivityDestroys later turns into reset. Older versions reset
        // immediately.
        AsyncFunction("setCapturing") { value: Boolean -> when { value -> { capturing = true; pendingStop = false; attachWindowCallback() }; Build.VERSION.SDK_INT >= 33 -> { pendingStop = true }; else -> reset() } }.runOnQueue(Queues.MAIN)
        // Yields an empty list when there is no React context or display service.
        Function("getDisplays") { (appContext.reactContext?.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager)?.displays?.map { mapOf("id" to it.displayId, "name" to it.name) } ?: emptyList<Any>() }
        // Resolves to 0 when no activity is current.
        AsyncFunction("getCurrentDisplayId") { -> getDisplayId2(appContext.currentActivity ?: return@AsyncFunction 0) }.runOnQueue(Queues.MAIN)
        AsyncFunction("moveToDisplay") { id: Int -> moveActivityToDisplay(id) }.runOnQueue(Queues.MAIN)
        Function("getGamepads") { connectedGamepads() }
        // hasKey is cleared on each return to the foreground. attachFocusTracker keeps an attached
        // tracker that belongs to the same activity.
        OnActivityEntersForeground { hasKey = false; attachFocusTracker() }
        OnActivityEntersBackground { if (voiceActive || keyPressed) stopVoiceKey() }
        OnActivityDestroys { if (pendingStop) reset(); if (voiceActive || keyPressed) stopVoiceKey() }
        OnDestroy { reset() }
    }

    fun isCapturingInput(): Boolean = capturing || hasKey

    // Names of physical gamepads and joysticks, without duplicates
    fun connectedGamepads(): List<String> = InputDevice.getDeviceIds().asSequence().mapNotNull { InputDevice.getDevice(it) }.filter { (it.sources and InputDevice.SOURCE_GAMEPAD == InputDevice.SOURCE_GAMEPAD || it.sources and InputDevice.SOURCE_JOYSTICK == InputDevice.SOURCE_JOYSTICK) && !it.isVirtual }.mapNotNull { it.name }.distinct().toList()

    // A view counts as hidden when it or any ancestor is practically transparent
    fun isViewVisible(view: View): Boolean {
        // Views that are detached or not shown fail before any alpha check. The loop then climbs
        // parents for as long as they are Views.
        if (!view.isAttachedToWindow || !view.isShown) return false
        var cursor: View? = view; while (cursor != null) { if (cursor.alpha <= 0.01f) return false; cursor = cursor.parent as? View }
        return true
    }

    /**
     * A child with no visible screen area counts as obscured. Otherwise the centre of its visible
     * rect is hit-tested inside parent, and no hit means not obscured. It is also not obscured
     * when the hit view is the child, a descendant of it (first loop) or an ancestor of it (second
     * loop); any other hit view, such as an overlapping sibling, obscures it.
     */
    fun isObscured(child: View, parent: View): Boolean {
        val rect = Rect(); if (!child.getGlobalVisibleRect(rect)) return true
        val hit = findViewAt(parent, rect.centerX(), rect.centerY()) ?: return false
        var cursor: View? = hit; while (cursor != null) { if (cursor === child) return false; cursor = cursor.parent as? View }
        cursor = child; while (cursor != null) { if (cursor === hit) return false; cursor = cursor.parent as? View }
        return true
    }

    // Topmost visible view under the point; view groups without a background let the point through
    fun findViewAt(view: View, touchRawX: Int, touchRawY: Int): View? {
        if (view.visibility != View.VISIBLE || view.alpha <= 0.01f || !view.getGlobalVisibleRect(visibleRect)) return null; if (!visibleRect.contains(touchRawX, touchRawY)) return null
        // Children are scanned from the highest index down, so the one drawn last, on top, wins.
        if (view is ViewGroup) { for (idx in view.childCount - 1 downTo 0) { findViewAt(view.getChildAt(idx), touchRawX, touchRawY)?.let { return it } }; return if (view.background != null) view else null }; return view
    }

    fun attachWindowCallback() {
        val window = appContext.currentActivity?.window ?: return
        // The window is wrapped at most once, and only when it already has a callback; the focus
        // tracker is attached either way.
        if (window !in windowCallbacks) window.callback?.let { cb ->
            val wrapper = WindowCallbackWrapper(this, cb)
            window.callback = wrapper; windowCallbacks[window] = wrapper
        }
        attachFocusTracker()
    }

    /**
     * keyPressed is read before the flags are cleared, so voiceActive alone sends no end event.
     */
    fun stopVoiceKey() { mainHandler.removeCallbacks(dismissRunnable); val production = keyPressed; voiceActive = false; keyPressed = false; if (production) sendEvent("onVoiceKey", mapOf("phase" to "end")) }
    /**
     * A window gets its original callback back only while it still holds this wrapper, so a
     * callback installed over it later stays in place.
     */
    fun reset() { capturing = false; pendingStop = false; voiceActive = false; keyPressed = false; lifecycleListener.clear(); focusTracker?.detach(); focusTracker = null; for ((window, wrapper) in windowCallbacks) { if (window.callback === wrapper) window.callback = wrapper.original }; windowCallbacks.clear() }
    fun attachFocusTracker() {
        val activity = appContext.currentActivity ?: return
        val current = focusTracker
        if (current != null && current.activityRef.get() === activity && current.attached) return
        focusTracker?.detach()
        val tracker = FocusHighlighter(this, activity)
        // A new tracker registers for focus, pre-draw and touch-mode changes and adds its drawable
        // to the decor overlay. It then seeds lastFocus from the focused view (null when nothing
        // has focus) before drawing the first highlight.
        if (!tracker.attached) {
            tracker.attached = true
            tracker.setStrokeColor(highlightColor)
            val decorView = tracker.decorView
            val viewTreeObserver = decorView.viewTreeObserver
            viewTreeObserver.addOnGlobalFocusChangeListener(tracker)
            viewTreeObserver.addOnPreDrawListener(tracker)
            viewTreeObserver.addOnTouchModeChangeListener(tracker)
            decorView.overlay.add(tracker.highlightDrawable)
            val focused = decorView.findFocus()
            tracker.lastFocus = if (focused != null) WeakReference(focused) else null
            tracker.updateHighlight()
        }
        focusTracker = tracker
    }
}
