// Stand-in for Compose's internal, renamed: the indication node that delegates to the indication's own node.
package unnamed;

public class IndicationModifierNode extends ModifierNodeBase {
    public Object q;

    public void f1(Object delegate) {}

    public void g1(Object delegate) {}
}
