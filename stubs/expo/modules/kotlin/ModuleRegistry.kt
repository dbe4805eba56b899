// Stand-in for Expo modules core's module registry and JavaScript's side of it: creates the app's
// modules from its module list (expo.modules.ExpoModulesPackageList), calls their functions by module
// and function name with JavaScript's values, settles their promises, collects the events they and
// their views send, fires the lifecycle hooks and destroys them.
package expo.modules.kotlin

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import expo.modules.ExpoModulesPackageList
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.functions.Queues
import expo.modules.kotlin.modules.Module
import kotlinx.coroutines.launch
import unnamed.FunctionComponent
import unnamed.LifecycleEvent
import unnamed.ModuleData
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.FutureTask

class ModuleRegistry(private val appContext: AppContext) {
    class Event(val sender: Any, val name: String, val body: Any?)

    private val modules = LinkedHashMap<String, Pair<Module, ModuleData>>()

    /** Every event sent so far: by a module (sender is its name) or by a view (sender is the view). */
    val events = CopyOnWriteArrayList<Event>()

    /** Creates and registers every module on the app's module list. */
    fun installModules() = ExpoModulesPackageList.getModulesList().forEach { register(it.getDeclaredConstructor().newInstance()) }

    fun register(module: Module): Module {
        module.appContext = appContext
        val definition = module.definition()
        modules[definition.name] = module to definition
        fire(definition, LifecycleEvent.MODULE_CREATE)
        return module
    }

    fun getModule(name: String): Module? = modules[name]?.first

    private fun definition(name: String) = modules[name]?.second ?: throw CodedException("ERR_MODULE_NOT_FOUND", "Cannot find native module '$name'", null)

    private fun function(functions: Map<String, FunctionComponent>, module: String, name: String) =
        functions[name] ?: throw CodedException("ERR_FUNCTION_NOT_FOUND", "'$module.$name' is not a function", null)

    /** Calls a sync function; what it throws reaches the caller. */
    fun callFunction(module: String, function: String, vararg args: Any?): Any? {
        val component = function(definition(module).syncFunctions, module, function)
        if (component.queue == Queues.DEFAULT || Looper.myLooper() == Looper.getMainLooper()) return component.call(args, null)
        val task = FutureTask { component.call(args, null) }
        Handler(Looper.getMainLooper()).post(task)
        return task.get()
    }

    /** Calls an async function on its queue; the returned promise settles with its result or rejection. */
    fun callAsyncFunction(module: String, function: String, vararg args: Any?): PendingPromise {
        val promise = PendingPromise()
        val component = try {
            function(definition(module).asyncFunctions, module, function)
        } catch (e: CodedException) {
            return promise.also { reject(it, e) }
        }
        val run = {
            try {
                val result = component.call(args, promise)
                if (!component.takesPromise) promise.resolve(result)
            } catch (e: Throwable) {
                reject(promise, e)
            }
        }
        when {
            component.queue == Queues.DEFAULT -> appContext.modulesQueue.launch { run() }
            Looper.myLooper() == Looper.getMainLooper() -> run()
            else -> appContext.mainQueue.launch { run() }
        }
        return promise
    }

    private fun reject(promise: Promise, e: Throwable) = promise.reject((e as? CodedException)?.code ?: "ERR_UNEXPECTED", e.message, e)

    fun getProperty(module: String, name: String): Any? = definition(module).properties[name]?.invoke()

    /** Creates a view that [module] declares: the one of the class named [viewName], else its first. */
    @JvmOverloads
    fun createView(module: String, context: Context, viewName: String? = null): View =
        definition(module).views.first { viewName == null || it.viewClass.simpleName == viewName }.createView(context, appContext)

    /** Sets a prop on a created view as JavaScript does, through the prop its module declares. */
    fun setProp(view: View, name: String, value: Any?) =
        modules.values.flatMap { it.second.views }.first { it.viewClass.java == view.javaClass }.props.getValue(name)(view, value)

    fun emit(sender: Any, name: String, body: Any?) {
        events += Event(if (sender is Module) modules.entries.first { it.value.first === sender }.key else sender, name, body)
    }

    fun post(event: LifecycleEvent) = modules.values.forEach { fire(it.second, event) }

    private fun fire(definition: ModuleData, event: LifecycleEvent) = definition.listeners[event]?.forEach { it() }

    fun cleanUp() {
        post(LifecycleEvent.MODULE_DESTROY)
        modules.clear()
    }
}
