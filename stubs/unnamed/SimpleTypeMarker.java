// Stand-in for kotlin-reflect's type checker, renamed: a simple type marker; only unreached code uses it.
package unnamed;

public interface SimpleTypeMarker extends KotlinTypeMarker {
}
