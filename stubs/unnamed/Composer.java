// Stand-in for Compose's internal, renamed: the Composer; only unreached code uses it.
package unnamed;

public interface Composer {
}
