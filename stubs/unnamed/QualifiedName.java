// Stand-in for kotlin-reflect's class mapping, renamed: a qualified name; only unreached code uses it.
package unnamed;

public final class QualifiedName {
}
