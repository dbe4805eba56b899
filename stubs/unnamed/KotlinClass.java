// Stand-in for kotlin-reflect's class mapping, renamed: a class descriptor; only unreached code uses it.
package unnamed;

public interface KotlinClass {
}
