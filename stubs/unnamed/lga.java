// Stand-in for kotlin-reflect's type checker, renamed: the supertypes policy; only unreached code uses it.
package unnamed;

public class lga {
    public qp7 b0(vi9 state, ts4 type) {
        return null;
    }
}
