// Stand-in for Glide's connectivity monitor and request tracker and a serial action queue: plain
// declarations, only unreached code uses them.
package unnamed

import android.net.ConnectivityManager

class MemoizedSupplier(@JvmField val supplier: Any?) {
    fun get(): Any? = (supplier as? ContextSupplier)?.context?.getSystemService("connectivity")
}

class MonitorListener(@JvmField val holder: Any?)

open class DefaultNetworkCallback : ConnectivityManager.NetworkCallback()

class NetworkMonitor(@JvmField val connectivitySupplier: Any?, @JvmField val listener: Any?) {
    @JvmField var isConnected: Boolean = false
    @JvmField val networkCallback: Any? = DefaultNetworkCallback()
}

interface TrackedRequest {
    fun clear()
}

interface ActionTarget

interface QueuedAction {
    fun execute(caller: ActionTarget)
}
