// Stand-in for a library internal: plain declaration, only unreached code uses it.
package unnamed;

public final class pq1 {
    public static bka y(Object value) {
        return new bka();
    }
}
