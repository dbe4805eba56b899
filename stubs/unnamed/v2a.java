// Stand-in for a Compose equality policy: plain declaration, only unreached code uses it.
package unnamed;

public interface v2a {
    boolean l(Object first, Object second);
}
