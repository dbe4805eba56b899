// Stand-in for Compose's internal, renamed: Modifier.size.
package unnamed;

public abstract class SizeModifiers {
    public static us5 size(us5 modifier, float size) {
        return modifier;
    }
}
