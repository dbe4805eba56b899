// Stand-in for Compose's internal, renamed: a default modifier node with its flags.
package unnamed;

public class DefaultModifierNode extends ModifierNodeBase {
    public DefaultModifierNode(int flags, Object value, int defaults) {}
}
