// Stand-in for a library singleton, renamed; only unreached code uses it.
package unnamed;

public final class by7 {
    public static final by7 a = new by7();
}
