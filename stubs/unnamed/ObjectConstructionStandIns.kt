// Stand-in for Gson's object constructors: plain declarations, only unreached code uses them;
// the access filters hand on to Gson's own.
package unnamed

import com.google.gson.ReflectionAccessFilter
import com.google.gson.internal.ReflectionAccessFilterHelper
import java.lang.reflect.Constructor
import java.lang.reflect.Type

interface ObjectFactory

class EnumCollectionFactory(val kind: Int, val type: Type) : ObjectFactory

class DefaultCollectionFactory(val kind: Int) : ObjectFactory

class FailingFactory(val message: String, val kind: Int) : ObjectFactory

class ConstructorFactory(val constructor: Constructor<*>, val kind: Int) : ObjectFactory

class UnsafeAllocationFactory(val type: Class<*>) : ObjectFactory

open class OrderedTreeMap

object AccessFilters {
    /** Gson's verdict for reflecting on [type]: the first filter's that decides, else ALLOW. */
    @JvmStatic
    fun evaluate(filters: ArrayList<*>, type: Class<*>): ReflectionAccessFilter.FilterResult =
        ReflectionAccessFilterHelper.getFilterResult(filters.filterIsInstance<ReflectionAccessFilter>(), type)
}

object ReflectionHelpers {
    @JvmField
    val accessor: Any = Any()

    @JvmStatic
    fun describeConstructor(constructor: Constructor<*>): String = constructor.toString()

    @JvmStatic
    fun troubleshootingSuffix(e: Exception): String = ""
}

object TypeUtils {
    @JvmStatic
    fun rawTypeOf(type: Type): Class<*> = type as? Class<*> ?: Any::class.java
}

object Guards {
    @JvmStatic
    fun fail() {
    }
}
