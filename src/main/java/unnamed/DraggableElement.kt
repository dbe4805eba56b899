package unnamed

internal class DraggableElement<T>(
    val state: DraggableState,
    val onDrag: Function2<*, *, *>
) : ModifierNodeElement() {
    override fun create(): DraggableNode = DraggableNode().apply {
        draggableState = state
        dragBlock = onDrag
        // Orientation is fixed to Vertical, so hashCode adds it as a constant.
        orientation = LayoutOrientation.Vertical
    }

    override fun update(node: ModifierNodeBase) {
        node as DraggableNode
        val oldState = node.draggableState
        node.draggableState = state
        node.dragBlock = onDrag
        node.orientation = LayoutOrientation.Vertical

        // Only a changed state resets r and calls FeatureFlagsHolder.w; an update with the same
        // state skips both.
        if (oldState != state) {
            node.r = false
            FeatureFlagsHolder.w(node)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is DraggableElement<*>) {
            // onDrag is compared by identity.
            if (state == other.state && onDrag === other.onDrag) return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = state.hashCode() * 31
        result = (onDrag.hashCode() + result) * 31
        return LayoutOrientation.Vertical.hashCode() + result
    }
}
