// Stand-in for Compose's SemanticsModifierNode.
package unnamed;

public interface AttributeProvider {
    void writeTo(AttributeReceiver receiver);
}
