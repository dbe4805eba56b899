// Stand-in for Compose material's list item layout.
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ContentLayout {
    /**
     * Empty body that draws nothing, unlike Compose material's list item.
     */
    public static void render(ComposableSlot style, UiModifier modifier, Function2 leading, Function2 trailing, Function2 title, UiShape shape, long containerColor,
            float elevation, long contentColor, long disabledContentColor, long borderColor, long borderWidth, TimelineUpdate composer, int changed) {}
}
