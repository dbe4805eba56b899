package unnamed

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import expo.modules.kotlin.AppContext

/**
 * Advertises one LAN service of the agent net through NsdManager, with the port and the
 * record's attributes. Its registration and failures go to [onEvent]. NsdManager can't change a
 * registered record, so update registers the service anew.
 */
class PlatformLanDiscovery(
    appContext: AppContext,
    private val port: Int,
    attributes: Map<String, String>,
    private val onEvent: (Map<String, Any?>) -> Unit
) {
    private val nsd = requireNotNull(appContext.reactContext).getSystemService(Context.NSD_SERVICE) as NsdManager
    private var registration: NsdManager.RegistrationListener? = null

    init {
        register(record(attributes))
    }

    /** The new record is filled before the running service stops, so a refused one leaves it advertised. */
    @Synchronized
    fun update(attributes: Map<String, String>) {
        val info = record(attributes)
        stop()
        register(info)
    }

    @Synchronized
    fun stop() {
        registration?.let(nsd::unregisterService)
        registration = null
    }

    private fun record(attributes: Map<String, String>) = NsdServiceInfo().also { info ->
        info.serviceName = "Cindy"
        info.serviceType = "_cindy-agent._tcp"
        info.port = port
        attributes.forEach { (key, value) -> info.setAttribute(key, value) }
    }

    private fun register(info: NsdServiceInfo) {
        val listener = object : NsdManager.RegistrationListener {
            override fun onServiceRegistered(info: NsdServiceInfo) =
                onEvent(mapOf("type" to "registered", "name" to info.serviceName, "port" to port))

            override fun onRegistrationFailed(info: NsdServiceInfo, errorCode: Int) {
                // A failed registration is not registered, so stop has nothing to unregister.
                synchronized(this@PlatformLanDiscovery) { if (registration === this) registration = null }
                onEvent(mapOf("type" to "registrationFailed", "errorCode" to errorCode))
            }

            override fun onServiceUnregistered(info: NsdServiceInfo) = Unit

            override fun onUnregistrationFailed(info: NsdServiceInfo, errorCode: Int) =
                onEvent(mapOf("type" to "unregistrationFailed", "errorCode" to errorCode))
        }
        registration = listener
        nsd.registerService(info, NsdManager.PROTOCOL_DNS_SD, listener)
    }
}
