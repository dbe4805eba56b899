// Stand-in for kotlin-reflect's JVM type descriptors, renamed: an object JVM type; only unreached code uses it.
package unnamed;

public final class JvmObjectType extends JvmType {
    public final String internalName;

    public JvmObjectType(String i) {
        this.internalName = i;
    }
}
