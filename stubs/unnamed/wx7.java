// Stand-in for a library singleton, renamed; only unreached code uses it.
package unnamed;

public final class wx7 {
    public static final wx7 a = new wx7();
}
