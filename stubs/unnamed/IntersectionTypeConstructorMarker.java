// Stand-in for kotlin-reflect's type checker, renamed: an intersection type constructor; only unreached code uses it.
package unnamed;

public interface IntersectionTypeConstructorMarker extends TypeConstructorMarker {
}
