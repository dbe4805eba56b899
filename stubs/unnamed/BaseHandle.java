// Stand-in for a handle of a library, renamed; only unreached code uses it.
package unnamed;

public interface BaseHandle {
}
