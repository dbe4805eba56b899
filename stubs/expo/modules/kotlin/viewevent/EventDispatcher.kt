// Stand-in for Expo modules core: a view's event, named by the property it is delegated to.
package expo.modules.kotlin.viewevent

import expo.modules.kotlin.views.ExpoView
import kotlin.reflect.KProperty

class EventDispatcher<T> {
    private var view: ExpoView? = null
    private var name = ""

    operator fun getValue(thisRef: ExpoView, property: KProperty<*>): EventDispatcher<T> {
        view = thisRef
        name = property.name
        return this
    }

    operator fun invoke(arg: T) {
        val view = view ?: return
        view.appContext.registry.emit(view, name, arg)
    }
}
