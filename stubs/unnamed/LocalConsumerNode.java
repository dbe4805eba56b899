// Stand-in for Compose's CompositionLocalConsumerModifierNode, told of a layout direction change.
package unnamed;

public interface LocalConsumerNode {
    void onLayoutDirectionChange();
}
