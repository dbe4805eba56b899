// Stand-in for Compose's internal, renamed: modifier helpers; only unreached code uses it.
package unnamed;

public final class ModifierHelpers {
    public static Modifier then(Modifier modifier, Object element) {
        return modifier;
    }
}
