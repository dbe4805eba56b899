package unnamed

internal class RenderNodeElement(
    val host: mc4,
    val style: IndicationNodeFactory
) : ModifierNodeElement() {
    override fun create(): IndicationModifierNode {
        val delegate = style.a(host)
        return IndicationModifierNode().also {
            it.indicationNode = delegate
            it.delegate(delegate)
        }
    }

    override fun update(node: ModifierNodeBase) {
        node as IndicationModifierNode
        val delegate = style.a(host)
        // The old delegate is released via undelegate before indicationNode is overwritten; after that line its
        // reference is gone.
        node.undelegate(node.indicationNode)
        node.indicationNode = delegate
        node.delegate(delegate)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenderNodeElement) return false
        if (host != other.host) return false
        if (style != other.style) return false
        return true
    }

    override fun hashCode(): Int {
        var result = host.hashCode()
        result = 31 * result + style.hashCode()
        return result
    }
}
