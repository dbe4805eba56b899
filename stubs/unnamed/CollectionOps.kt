// Stand-in for Kotlin's collection functions as the usage chart's breakdown calls them: hands on
// to kotlin.collections.
package unnamed

object CollectionOps {
    @JvmStatic
    fun toList(progression: IndexProgression): List<Int> = progression.toList()

    @JvmStatic
    fun sum(values: List<Double>?): Double = values.orEmpty().sum()

    @JvmStatic
    fun <T> sortedWith(list: List<T>, comparator: Comparator<in T>): List<T> = list.sortedWith(comparator)

    @JvmStatic
    fun <T> take(list: List<T>, count: Int): List<T> = list.take(count)

    @JvmStatic
    fun <T> drop(count: Int, list: List<T>): List<T> = list.drop(count)

    @JvmStatic
    fun <T> plus(list: List<T>, element: T): List<T> = list + element

    @JvmStatic
    fun getOrNull(index: Int, list: List<*>): Any? = list.getOrNull(index)
}

/** Stand-in for Kotlin's IntProgression: first to last inclusive, by step. */
class IndexProgression(val first: Int, val last: Int, val step: Int) : Iterable<Int> {
    override fun iterator(): Iterator<Int> = IntProgression.fromClosedRange(first, last, step).iterator()
}

/** Stand-in for a compareByDescending on a pair's second value, a number. */
class WeightComparator(val kind: Int) : Comparator<Pair<Int, *>> {
    override fun compare(a: Pair<Int, *>, b: Pair<Int, *>): Int =
        (b.second as Number).toDouble().compareTo((a.second as Number).toDouble())
}

/** Stand-in for Kotlin's emptyMap as format arguments. */
object FormatArguments {
    @JvmField
    val none: Map<String, String> = emptyMap()
}
