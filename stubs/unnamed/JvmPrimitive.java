// Stand-in for kotlin-reflect's JVM type descriptors, renamed: a primitive JVM type or void; only unreached code uses it.
package unnamed;

public final class JvmPrimitive extends JvmType {
    public final JvmPrimitiveType jvmPrimitiveType;

    public JvmPrimitive(JvmPrimitiveType i) {
        this.jvmPrimitiveType = i;
    }
}
