// Stand-in for kotlin-reflect's JVM type descriptors, renamed: the JVM primitive types; only unreached code uses it.
package unnamed;

public enum JvmPrimitiveType {
    BOOLEAN("Z"),
    CHAR("C"),
    BYTE("B"),
    SHORT("S"),
    INT("I"),
    FLOAT("F"),
    LONG("J"),
    DOUBLE("D");

    public final String desc;

    JvmPrimitiveType(String c) {
        this.desc = c;
    }
}
