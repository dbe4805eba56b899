// Stand-in for kotlin-reflect's class mapping, renamed: a class lookup; only unreached code uses it.
package unnamed;

public class ClassLookup {
    public static ClassLookup of(KotlinClass type) {
        return new ClassLookup();
    }

    public KotlinClass findClass(QualifiedName name) {
        return null;
    }
}
