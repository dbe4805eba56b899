/*
 * A modifier element holding an interaction source and an indication factory: create builds a node
 * that delegates to a fresh indication node from the factory, and update swaps that delegate for a
 * new one. equals and hashCode both use the two fields, so an element differs from another when
 * either field differs.
 */
package unnamed

internal class IndicationModifierElement(
    val interactionSource: InteractionSource,
    val indicationNodeFactory: IndicationNodeFactory
) : ModifierNodeElement() {
    override fun create(): IndicationModifierNode {
        val delegate = indicationNodeFactory.create(interactionSource)
        return IndicationModifierNode().also {
            it.indicationNode = delegate
            it.delegate(delegate)
        }
    }

    override fun update(node: ModifierNodeBase) {
        node as IndicationModifierNode
        // A new delegate is built on every update call, even when the factory and source are
        // unchanged.
        val delegate = indicationNodeFactory.create(interactionSource)
        // The old delegate is released via undelegate before indicationNode is overwritten; after that line its
        // reference is gone.
        node.undelegate(node.indicationNode)
        node.indicationNode = delegate
        node.delegate(delegate)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndicationModifierElement) return false
        if (interactionSource != other.interactionSource) return false
        if (indicationNodeFactory != other.indicationNodeFactory) return false
        return true
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + indicationNodeFactory.hashCode()
        return result
    }
}
