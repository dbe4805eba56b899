// Stand-in for expo-secure-store's biometric prompt and Expo's module registry pieces: plain
// declarations, only unreached code uses them.
package unnamed

import android.app.Activity
import android.content.Context
import com.facebook.react.bridge.ReactApplicationContext
import javax.crypto.Cipher

class AuthenticationException(message: String, val code: Int) : Exception(message)

class ContextSupplier(@JvmField val context: Context?)

open class BiometricChecker(val contextSupplier: ContextSupplier) {
    /**
     * Gives -2 for any authenticators; the real check queries the device.
     */
    open fun canAuthenticate(authenticators: Int): Int = -2
}

open class PromptOptions(@JvmField val title: String?, @JvmField val subtitle: String?, @JvmField val requiresAuthentication: Boolean)

class CryptoHolder(@JvmField val cipher: Any?)

class AuthResult(@JvmField val cryptoObject: CryptoHolder?)

open class HostActivity : Activity()

open class PlatformController(val activity: HostActivity, val context: ReactApplicationContext?, val title: String?, val subtitle: String?) {
    /**
     * Returns null without showing the biometric prompt that expo-secure-store shows.
     */
    open suspend fun authenticate(cipher: Cipher): Any? = null
}

open class ActivityContext {
    open val currentActivity: Activity? = null
}

open class ReactContextModule(@JvmField val reactContext: ActivityContext)

open class ModuleHolder(@JvmField val modules: Map<Any, Any?>)
