// Stand-in for kotlin-reflect's type checker, renamed: a type parameter marker; only unreached code uses it.
package unnamed;

public interface TypeParameterMarker {
}
