// Stand-in for kotlin-reflect's class mapping, renamed: a class name key; only unreached code uses it.
package unnamed;

public final class ClassNameKey {
}
