// Stand-in for Compose's internal, renamed: a text layout result; only unreached code uses it.
package unnamed;

public class y69 {
    public y69 a;
    public String b;

    public long k(int offset) {
        return 0L;
    }
}
