// Stand-in for Compose's internal, renamed: Modifier.paint.
package unnamed;

public abstract class PainterModifiers {
    public static us5 paint(us5 modifier, Painter painter, Object alignment, Object contentScale, float alpha, BlendModeColorFilter colorFilter, int defaults) {
        return modifier;
    }
}
