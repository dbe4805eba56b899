// Stand-in for Compose's internal, renamed: a state reader; only unreached code uses it.
package unnamed;

public final class p28 {
    public p28(Object property, int kind) {
    }
}
