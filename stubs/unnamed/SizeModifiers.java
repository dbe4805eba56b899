// Stand-in for Compose's internal, renamed: Modifier.size.
package unnamed;

public abstract class SizeModifiers {
    public static Modifier size(Modifier modifier, float size) {
        return modifier;
    }
}
