// Stand-in for Compose's internal, renamed: Modifier.size.
package unnamed;

public abstract class SizeModifiers {
    public static us5 o(us5 modifier, float size) {
        return modifier;
    }
}
