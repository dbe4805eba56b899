/*
 * Exposes a native agent-network bridge and LAN service discovery to JavaScript as an Expo module.
 * Native instances are created through JNI and tracked under random UUID strings in `handles`, and
 * discovery services are tracked the same way in `lan`. Both maps and the `destroyed` flag are
 * read and written only under `lock`. OnDestroy sets the flag and empties both maps, then stops
 * services and frees native handles after the lock is released.
 */
package app.cindy.agentnet

import expo.modules.kotlin.functions.Queues
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import unnamed.ModuleDefinition
import java.util.UUID
import org.json.JSONObject
import unnamed.PlatformLanDiscovery

class CindyAgentNetModule : Module() {
    @JvmField
    val lock = Any()
    @JvmField
    val handles: MutableMap<String, Long> = linkedMapOf()
    @JvmField
    val lan: MutableMap<String, PlatformLanDiscovery> = linkedMapOf()
    @JvmField
    var destroyed = false

    override fun definition() = ModuleDefinition {
        Name("CindyAgentNet")
        Function("beginNotificationScope") { PlatformNotifications.beginScope(appContext) }
        Function("notificationScope") { PlatformNotifications.scope(appContext) }
        Function("openNotification") { notification: String -> PlatformNotifications.open(appContext, notification) }
        AsyncFunction("configureNotifications") { id: String, configuration: String ->
            PlatformNotifications.configure(appContext, id, configuration)
        }
        Events("onLanService")
        AsyncFunction("startLan") { port: Int, text: String ->
            val attributes = lanText(text)
            val id = UUID.randomUUID().toString()
            synchronized(lock) {
                if (destroyed) failure("AGENT_NET_MODULE_DESTROYED")
                // The listener forwards every discovery event to JavaScript as onLanService.
                lan[id] = PlatformLanDiscovery(appContext, port, attributes) { event -> sendEvent("onLanService", event) }
            }
            id
        }.runOnQueue(Queues.MAIN)
        AsyncFunction("updateLan") { id: String, text: String ->
            val attributes = lanText(text)
            synchronized(lock) { lan[id] }?.update(attributes)
            Unit
        }.runOnQueue(Queues.MAIN)
        AsyncFunction("stopLan") { id: String ->
            synchronized(lock) { lan.remove(id) }?.stop()
            Unit
        }.runOnQueue(Queues.MAIN)
        AsyncFunction("create") { input: String ->
            val handle = nativeCreate(input(input))
            val id = UUID.randomUUID().toString()
            val stored = synchronized(lock) {
                if (destroyed) {
                    false
                } else {
                    handles[id] = handle
                    true
                }
            }
            // The module went away while the native side was being created.
            if (!stored) {
                nativeDestroy(handle)
                failure("AGENT_NET_MODULE_DESTROYED")
            }
            id
        }
        AsyncFunction("command") { id: String, input: String ->
            val handle = synchronized(lock) { handles[id] } ?: failure("AGENT_NET_COMMAND_FAILED")
            // Only the lookup is locked; the native command itself runs unlocked.
            nativeCommand(handle, input(input))
        }
        AsyncFunction("destroy") { id: String ->
            val handle = synchronized(lock) { handles.remove(id) } ?: failure("AGENT_NET_COMMAND_FAILED")
            nativeDestroy(handle)
        }
        OnDestroy {
            val (running, services) = synchronized(lock) {
                destroyed = true
                val running = handles.values.toList()
                val services = lan.values.toList()
                handles.clear()
                lan.clear()
                running to services
            }
            // Services are stopped and handles freed outside the lock, working from the copied
            // lists.
            services.forEach(PlatformLanDiscovery::stop)
            running.forEach(::nativeDestroy)
        }
    }

    fun failure(code: String): Nothing = throw CodedException(code, code, null)
    /**
     * The cap applies to encoded bytes, not characters. For example, 1,048,577 copies of "é" take
     * two bytes each, giving 2,097,154 bytes, so the input is rejected.
     */
    fun input(value: String): ByteArray = value.toByteArray(Charsets.UTF_8).also { if (it.size > (2_097_152)) failure("AGENT_NET_COMMAND_TOO_LARGE") }

    // Accepts at most 8 entries with keys of up to 8 characters and ASCII string values of up to 200 characters.
    fun lanText(raw: String): Map<String, String> {
        // Length is checked before parsing, so oversized text is never handed to JSONObject.
        if (raw.length > 2_048) return failure("AGENT_NET_INVALID_DISCOVERY_RECORD")
        val json = try {
            JSONObject(raw)
        } catch (e: Exception) {
            return failure("AGENT_NET_INVALID_DISCOVERY_RECORD")
        }
        if (json.length() > 8) return failure("AGENT_NET_INVALID_DISCOVERY_RECORD")
        return buildMap {
            json.keys().forEach { key ->
                val value = json.get(key)
                // Numbers, booleans and nested objects are rejected because the value must be a
                // String. A value such as "café" also fails, because "é" is above 0x7f.
                if (key.length > 8 || value !is String || value.length > 200 || value.any { it.code > 0x7f }) return failure("AGENT_NET_INVALID_DISCOVERY_RECORD")
                put(key, value)
            }
        }
    }
    /**
     * The bridge library loads when the companion object is first initialized, before any external
     * function can run.
     */
    companion object { init { System.loadLibrary("cindy_agent_net_bridge") } }
    external fun nativeCreate(input: ByteArray): Long
    external fun nativeCommand(id: Long, input: ByteArray): String
    external fun nativeDestroy(id: Long)
}
