// Stand-in for Expo modules core's view definition (ViewDefinitionBuilder and its parts), under the
// renamed names the app's modules use: a view class that the module declares, with its events and props.
@file:Suppress("FunctionName", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.view.View
import expo.modules.kotlin.AppContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

class LazyType(val kType: KType)

object LazyTypes {
    fun of(type: KType) = LazyType(type)
}

/** The event names a view sends. */
class ViewCallbacks(val names: Array<String>)

class ViewData(val viewClass: KClass<*>, val events: Array<String>, val props: Map<String, (View, Any?) -> Unit>) {
    /** Creates the view as the runtime does: through its (Context, AppContext) constructor. */
    fun createView(context: Context, appContext: AppContext): View =
        viewClass.java.getConstructor(Context::class.java, AppContext::class.java).newInstance(context, appContext) as View
}

class ViewBuilder(val viewClass: KClass<*>, val viewType: LazyType, val converters: TypeConverters) {
    var callbacks: ViewCallbacks? = null
    val props = LinkedHashMap<String, (View, Any?) -> Unit>()

    fun Events(vararg names: String) {
        callbacks = ViewCallbacks(arrayOf(*names))
    }

    /** A prop that JavaScript sets: its value is converted to [T] and handed to [body] with the view. */
    inline fun <reified V : View, reified T> Prop(name: String, noinline body: (V, T) -> Unit) {
        val type = typeOf<T>()
        props[name] = { view, value -> body(view as V, converters.convert(value, type) as T) }
    }

    fun build() = ViewData(viewClass, callbacks?.names ?: emptyArray(), props)
}

/** The view block of a module whose view declares nothing beyond its events. */
object ViewBuilderSetup {
    fun configure(builder: ViewBuilder) {
    }
}
