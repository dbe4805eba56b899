// Stand-in for kotlin-reflect's type checker, renamed: an integer literal type constructor; only unreached code uses it.
package unnamed;

public interface IntegerLiteralTypeConstructorMarker extends TypeConstructorMarker {
}
