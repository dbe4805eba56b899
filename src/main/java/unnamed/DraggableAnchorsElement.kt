package unnamed

internal class DraggableAnchorsElement<T>(
    val state: AnchoredDraggableState,
    val anchors: Function2<*, *, *>
) : ModifierNodeElement() {
    override fun create(): DraggableAnchorsNode = DraggableAnchorsNode().apply {
        state = this@DraggableAnchorsElement.state
        anchors = this@DraggableAnchorsElement.anchors
        // Orientation is fixed to Vertical, so hashCode adds it as a constant.
        orientation = LayoutOrientation.Vertical
    }

    override fun update(node: ModifierNodeBase) {
        node as DraggableAnchorsNode
        val oldState = node.state
        node.state = state
        node.anchors = anchors
        node.orientation = LayoutOrientation.Vertical

        // Only a changed state resets didLookahead and calls FeatureFlagsHolder.invalidateMeasurement; an update with the same
        // state skips both.
        if (oldState != state) {
            node.didLookahead = false
            FeatureFlagsHolder.invalidateMeasurement(node)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is DraggableAnchorsElement<*>) {
            // anchors is compared by identity.
            if (state == other.state && anchors === other.anchors) return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = state.hashCode() * 31
        result = (anchors.hashCode() + result) * 31
        return LayoutOrientation.Vertical.hashCode() + result
    }
}
