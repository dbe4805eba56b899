// Stand-in for Guava's AbstractFuture: plain declaration, only unreached code uses it.
package unnamed;

public class BaseFuture {
    public Object value;
}
