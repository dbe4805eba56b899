package unnamed

/**
 * A singleton: equality is identity only, with a fixed hash to match.
 */
object DefaultNodeElement : zs5() {

    override fun a(): db3 = db3(0, null, 15)

    override fun b(node: ts5) {}

    override fun hashCode(): Int = 1739042953

    override fun equals(other: Any?): Boolean = other === this
}
