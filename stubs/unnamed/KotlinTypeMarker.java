// Stand-in for kotlin-reflect's type checker, renamed: a type marker; only unreached code uses it.
package unnamed;

public interface KotlinTypeMarker {
}
