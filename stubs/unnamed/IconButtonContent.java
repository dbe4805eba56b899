// Stand-in for Compose's internal, renamed: an icon button's content.
package unnamed;

public class IconButtonContent {
    public void a(ButtonColors colors, boolean enabled, us5 modifier, float tonalElevation, l98 shape, long contentColor, float borderWidth, jb1 content, sc1 composer, int changed, int defaults) {}
}
