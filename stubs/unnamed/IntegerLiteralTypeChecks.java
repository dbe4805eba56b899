// Stand-in for kotlin-reflect's type checker, renamed: its integer literal type check; only unreached code uses it.
package unnamed;

public final class IntegerLiteralTypeChecks {
    public static boolean H(TypeSystemContext context, SimpleTypeMarker subType, SimpleTypeMarker superType) {
        return false;
    }
}
