// Stand-in for kotlin-reflect's type checker, renamed: a captured type marker; only unreached code uses it.
package unnamed;

public interface CapturedTypeMarker extends SimpleTypeMarker {
}
