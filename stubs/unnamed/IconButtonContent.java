// Stand-in for Compose's internal, renamed: an icon button's content.
package unnamed;

public class IconButtonContent {
    public void a(ButtonColors colors, boolean enabled, Modifier modifier, float tonalElevation, ComposeShape shape, long contentColor, float borderWidth, ComposableLambda content, Composer composer, int changed, int defaults) {}
}
