// Stand-in for Kotlin's listOf and Media3's helper that hands resumption items to a player.
package unnamed

object CommonUtils {
    @JvmStatic
    fun <T> listOf(elements: Array<T>): List<T> = elements.toList()

    @JvmStatic
    fun applyItems(player: Any?, items: ResumptionItems?) {
    }
}
