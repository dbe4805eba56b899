// Stand-in for kotlin-reflect's JVM type descriptors, renamed: the JVM primitive types; only unreached code uses it.
package unnamed;

public enum jk4 {
    BOOLEAN("Z"),
    CHAR("C"),
    BYTE("B"),
    SHORT("S"),
    INT("I"),
    FLOAT("F"),
    LONG("J"),
    DOUBLE("D");

    public final String c;

    jk4(String c) {
        this.c = c;
    }
}
