// Stand-in for Firebase components' internal, renamed: the component container; only unreached code uses it.
package unnamed;

public interface uy1 {
    Object j(b27 qualified);
}
