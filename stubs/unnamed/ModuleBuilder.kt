// Stand-in for Expo modules core's definition DSL (ModuleDefinitionBuilder and its components), under
// the renamed names the app's modules use: ModuleDefinition { ... } builds a module's ModuleData.
@file:Suppress("FunctionName", "UNCHECKED_CAST")

package unnamed

import android.os.Trace
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.functions.Queues
import expo.modules.kotlin.modules.Module
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

inline fun Module.ModuleDefinition(block: ModuleBuilder.() -> Unit): ModuleData = ModuleBuilder(this, false).apply(block).build()

enum class LifecycleEvent { MODULE_CREATE, MODULE_DESTROY, ACTIVITY_ENTERS_FOREGROUND, ACTIVITY_ENTERS_BACKGROUND, ACTIVITY_DESTROYS }

class ModuleData(
    val name: String,
    val syncFunctions: Map<String, FunctionComponent>,
    val asyncFunctions: Map<String, FunctionComponent>,
    val properties: Map<String, () -> Any?>,
    val events: List<String>,
    val listeners: Map<LifecycleEvent, List<() -> Unit>>,
    val views: List<ViewData>
)

/** A function that JavaScript calls: the argument types it converts to, its body and its queue. */
class FunctionComponent(val name: String, val types: Array<KType>, val body: (Array<Any?>) -> Any?) {
    var queue = Queues.DEFAULT

    fun runOnQueue(queue: Queues): FunctionComponent = apply { this.queue = queue }

    val takesPromise get() = types.lastOrNull()?.classifier == Promise::class

    /** Converts JavaScript's arguments to the declared types; a trailing Promise parameter gets [promise]. */
    fun call(args: Array<out Any?>, promise: Promise?): Any? {
        val count = if (takesPromise) types.size - 1 else types.size
        if (args.size > count) throw CodedException("ERR_INVALID_ARGS_NUMBER", "$name takes $count arguments, got ${args.size}", null)
        val converted = Array(types.size) { i -> if (i == count) promise else TypeConverters.convert(args.getOrNull(i), types[i]) }
        return body(converted).takeUnless { it == Unit }
    }
}

/** Converts JavaScript values (numbers as Double, arrays as lists, objects as maps) to Kotlin types. */
object TypeConverters {
    fun convert(value: Any?, type: KType?): Any? {
        val cls = type?.classifier as? KClass<*> ?: return value
        if (value == null) {
            if (type.isMarkedNullable) return null
            throw CodedException("ERR_NULL_ARGUMENT", "null cannot be passed as $type", null)
        }
        val arguments = type.arguments
        return try {
            // Only numbers, lists, maps and byte arrays are converted here, and any other class
            // must already match. So a string passed for an enum, or a map passed for a record,
            // fails with ERR_ARGUMENT_CAST, where Expo's converters build the enum or record.
            when (cls) {
                Int::class -> (value as Number).toInt()
                Long::class -> (value as Number).toLong()
                Float::class -> (value as Number).toFloat()
                Double::class -> (value as Number).toDouble()
                List::class, Collection::class, Iterable::class -> (value as Iterable<*>).map { convert(it, arguments[0].type) }
                Map::class -> (value as Map<*, *>).entries.associate { it.key to convert(it.value, arguments[1].type) }
                ByteArray::class -> if (value is ByteArray) value else (value as Iterable<*>).map { (it as Number).toByte() }.toByteArray()
                else -> if (cls.javaObjectType.isInstance(value)) value else throw ClassCastException("${value.javaClass.name} is not ${cls.java.name}")
            }
        } catch (e: ClassCastException) {
            throw CodedException("ERR_ARGUMENT_CAST", "Cannot convert $value to $type", e)
        }
    }
}

class ModuleBuilder(val module: Module?, val isView: Boolean) {
    var name: String? = null
    val converters = TypeConverters
    @PublishedApi internal val syncFunctions = LinkedHashMap<String, FunctionComponent>()
    @PublishedApi internal val asyncFunctions = LinkedHashMap<String, FunctionComponent>()
    private val definedProperties = LinkedHashMap<String, () -> Any?>()
    private val definedEvents = ArrayList<String>()
    private val lifecycleListeners = HashMap<LifecycleEvent, MutableList<() -> Unit>>()
    private val definedViews = ArrayList<ViewData>()

    fun Name(name: String) {
        this.name = name
    }

    fun Events(vararg names: String) {
        definedEvents += names
    }

    fun <T> Property(name: String, getter: () -> T) {
        definedProperties[name] = getter
    }

    fun OnCreate(body: () -> Unit) = listen(LifecycleEvent.MODULE_CREATE, body)

    fun OnDestroy(body: () -> Unit) = listen(LifecycleEvent.MODULE_DESTROY, body)

    fun OnActivityEntersForeground(body: () -> Unit) = listen(LifecycleEvent.ACTIVITY_ENTERS_FOREGROUND, body)

    fun OnActivityEntersBackground(body: () -> Unit) = listen(LifecycleEvent.ACTIVITY_ENTERS_BACKGROUND, body)

    fun OnActivityDestroys(body: () -> Unit) = listen(LifecycleEvent.ACTIVITY_DESTROYS, body)

    private fun listen(event: LifecycleEvent, body: () -> Unit) {
        lifecycleListeners.getOrPut(event) { ArrayList() } += body
    }

    inline fun <reified T : android.view.View> View(viewClass: KClass<T>, block: ViewBuilder.() -> Unit) {
        addView(ViewBuilder(viewClass, LazyTypes.of(typeOf<T>()), converters).apply(block).build())
    }

    fun addView(view: ViewData) {
        definedViews += view
    }

    @PublishedApi internal fun sync(name: String, types: Array<KType>, body: (Array<Any?>) -> Any?) = FunctionComponent(name, types, body).also { syncFunctions[name] = it }

    @PublishedApi internal fun async(name: String, types: Array<KType>, body: (Array<Any?>) -> Any?) = FunctionComponent(name, types, body).also { asyncFunctions[name] = it }

    fun Function(name: String, body: () -> Any?) = sync(name, arrayOf()) { body() }
    inline fun <R, reified P0> Function(name: String, crossinline body: (P0) -> R) = sync(name, arrayOf(typeOf<P0>())) { body(it[0] as P0) }
    inline fun <R, reified P0, reified P1> Function(name: String, crossinline body: (P0, P1) -> R) = sync(name, arrayOf(typeOf<P0>(), typeOf<P1>())) { body(it[0] as P0, it[1] as P1) }

    fun AsyncFunction(name: String, body: () -> Any?) = async(name, arrayOf()) { body() }
    inline fun <R, reified P0> AsyncFunction(name: String, crossinline body: (P0) -> R) = async(name, arrayOf(typeOf<P0>())) { body(it[0] as P0) }
    inline fun <R, reified P0, reified P1> AsyncFunction(name: String, crossinline body: (P0, P1) -> R) = async(name, arrayOf(typeOf<P0>(), typeOf<P1>())) { body(it[0] as P0, it[1] as P1) }
    inline fun <R, reified P0, reified P1, reified P2, reified P3> AsyncFunction(name: String, crossinline body: (P0, P1, P2, P3) -> R) = async(name, arrayOf(typeOf<P0>(), typeOf<P1>(), typeOf<P2>(), typeOf<P3>())) { body(it[0] as P0, it[1] as P1, it[2] as P2, it[3] as P3) }
    inline fun <R, reified P0, reified P1, reified P2, reified P3, reified P4, reified P5, reified P6, reified P7> AsyncFunction(name: String, crossinline body: (P0, P1, P2, P3, P4, P5, P6, P7) -> R) = async(name, arrayOf(typeOf<P0>(), typeOf<P1>(), typeOf<P2>(), typeOf<P3>(), typeOf<P4>(), typeOf<P5>(), typeOf<P6>(), typeOf<P7>())) { body(it[0] as P0, it[1] as P1, it[2] as P2, it[3] as P3, it[4] as P4, it[5] as P5, it[6] as P6, it[7] as P7) }

    fun build() = ModuleData(name ?: module!!.javaClass.simpleName, syncFunctions, asyncFunctions, definedProperties, definedEvents, lifecycleListeners, definedViews)
}

/** Opens the trace section that the module's definition is built in. */
object Tracing {
    fun beginModuleSection(section: String, prefix: String, moduleClass: Class<*>) = Trace.beginSection((prefix + moduleClass.simpleName + section).take(127))
}

object TypeChecks {
    fun fail(): Nothing = throw IllegalStateException("the type is resolved lazily")
}
