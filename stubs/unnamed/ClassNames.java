// Stand-in for kotlin-reflect's class mapping, renamed: class name keys; only unreached code uses it.
package unnamed;

public final class ClassNames {
    public static ClassNameKey keyOf(KotlinClass type) {
        return null;
    }
}
