// Stand-in for Compose's internal, renamed: the indication node that delegates to the indication's own node.
package unnamed;

public class d84 extends ts5 {
    public Object q;

    public void f1(Object delegate) {}

    public void g1(Object delegate) {}
}
