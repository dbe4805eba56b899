/*
 * Stateless singleton element whose create calls each return a new, identically configured
 * DefaultModifierNode; update leaves nodes untouched.
 */
package unnamed

object DefaultNodeElement : ModifierNodeElement() {

    override fun create(): DefaultModifierNode = DefaultModifierNode(0, null, 15)

    override fun update(node: ModifierNodeBase) {}

    override fun hashCode(): Int = 1739042953

    /**
     * Identity equality is enough because an object has exactly one instance.
     */
    override fun equals(other: Any?): Boolean = other === this
}
