// Stand-in for Compose's lazy layout item animator, state holders and scatter collections: plain
// declarations, only unreached code uses them.
package unnamed

object States {
    // Compose's mutableStateOf, which GestureState calls as StateFactory.mutableValueOf.
    @JvmStatic
    fun <T> mutable(value: T): Any = StateFactory.mutableValueOf(value)
}

class AnimatedFloat(val initial: Float)

class PackedColor(val packed: Long) {
    companion object {
        const val DEFAULT: Long = 0L
    }
}

/**
 * Stores nothing: isEmpty is always true and get gives null, unlike Compose's scatter map.
 */
open class KeyMap {
    @JvmField val keys: Array<Any?> = arrayOfNulls(0)
    @JvmField val values: Array<Any?> = arrayOfNulls(0)
    @JvmField val metadata: LongArray = LongArray(0)

    fun isEmpty(): Boolean = true

    fun isNotEmpty(): Boolean = false

    fun get(key: Any?): Any? = null

    fun remove(key: Any?): Any? = null

    fun clear() {
    }
}

/**
 * add stores nothing and gives false, while Compose's scatter set gives true for a new element.
 */
open class KeySet {
    @JvmField val elements: Array<Any?> = arrayOfNulls(0)
    @JvmField val metadata: LongArray = LongArray(0)

    fun add(element: Any?): Boolean = false

    fun remove(element: Any?): Boolean = false

    fun clear() {
    }
}

interface ItemPart {
    fun prepare()
}

interface LazyItem {
    val key: Any

    fun parts(): List<Any?>

    fun position(offset: Int)

    fun firstLane(): Int

    fun laneSpan(): Int
}

interface LayoutInfo

interface LayoutScope

class ItemOrder(val info: LayoutInfo, val kind: Int) : Comparator<LazyItem> {
    override fun compare(a: LazyItem, b: LazyItem): Int = 0
}

object Casts {
    @JvmStatic
    fun requireItemInfo(value: Any?) {
    }
}

object ListSort {
    @JvmStatic
    fun <T> sortWith(comparator: Comparator<in T>, list: MutableList<T>) {
        list.sortWith(comparator)
    }
}

object ItemMeasure {
    @JvmStatic
    fun mainAxisSize(item: LazyItem, vertical: Boolean): Int = 0
}
