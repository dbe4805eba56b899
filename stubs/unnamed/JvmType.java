// Stand-in for kotlin-reflect's JVM type descriptors, renamed: a JVM type; only unreached code uses it.
package unnamed;

public abstract class JvmType {
}
