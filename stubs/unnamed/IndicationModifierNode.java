// Stand-in for Compose's internal, renamed: the indication node that delegates to the indication's own node.
package unnamed;

public class IndicationModifierNode extends ModifierNodeBase {
    public Object indicationNode;

    public void delegate(Object delegate) {}

    public void undelegate(Object delegate) {}
}
