// Stand-in for kotlin-reflect's type checker, renamed: a type argument list marker; only unreached code uses it.
package unnamed;

public interface TypeArgumentListMarker {
}
