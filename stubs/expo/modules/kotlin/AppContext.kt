// Stand-in for Expo modules core: the context that the runtime creates each module and view with.
// Its registry is the host: see ModuleRegistry.
package expo.modules.kotlin

import android.app.Activity
import android.content.Context
import com.facebook.react.bridge.ReactApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import unnamed.LifecycleEvent
import java.lang.ref.WeakReference

class AppContext(reactContext: Context) {
    private val reactApplicationContext = reactContext as? ReactApplicationContext ?: ReactApplicationContext(reactContext)

    /** The React context. */
    @JvmField val contextHolder = ReactContextHolder(reactApplicationContext)
    val reactContext: Context? get() = contextHolder.get()
    var currentActivity: Activity? = null

    /** Async functions run here unless they ask for the main queue. */
    val modulesQueue = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val mainQueue = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val registry = ModuleRegistry(this)

    fun onHostResume() = registry.post(LifecycleEvent.ACTIVITY_ENTERS_FOREGROUND)

    fun onHostPause() = registry.post(LifecycleEvent.ACTIVITY_ENTERS_BACKGROUND)

    fun onHostDestroy() = registry.post(LifecycleEvent.ACTIVITY_DESTROYS)

    /** Destroys every module, as the runtime does when the React instance goes. */
    fun onDestroy() {
        registry.cleanUp()
        modulesQueue.cancel()
        mainQueue.cancel()
    }
}

class ReactContextHolder(context: ReactApplicationContext) : WeakReference<ReactApplicationContext>(context)
