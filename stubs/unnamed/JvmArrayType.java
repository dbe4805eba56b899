// Stand-in for kotlin-reflect's JVM type descriptors, renamed: an array JVM type; only unreached code uses it.
package unnamed;

public final class JvmArrayType extends JvmType {
    public final JvmType elementType;

    public JvmArrayType(JvmType i) {
        this.elementType = i;
    }
}
