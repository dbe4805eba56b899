// Stand-in for a data holder of a library, renamed; only unreached code uses it.
package unnamed;

public interface DataHolder {
    Object getData();
}
