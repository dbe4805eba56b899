// Stand-in for Compose's internal, renamed: Modifier.paint.
package unnamed;

public abstract class PainterModifiers {
    public static Modifier paint(Modifier modifier, Painter painter, Object alignment, Object contentScale, float alpha, BlendModeColorFilter colorFilter, int defaults) {
        return modifier;
    }
}
