// Stand-in for kotlin-reflect's type checker, renamed: its strict equality type checker; only unreached code uses it.
package unnamed;

public final class StrictEqualityTypeChecker {
    public static boolean strictEqualTypes(TypeSystemContext context, SimpleTypeMarker subType, SimpleTypeMarker superType) {
        return false;
    }
}
