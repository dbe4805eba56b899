/*
 * Captures slot builders, a shape, colors, elevation and border values, and replays them into
 * ContentLayout.render each time it is invoked as a two-argument function, then returns Unit. The
 * first invoke argument is the composer; the changed-flags value passed on is always derived from
 * the constant 7.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final ComposableSlot style;
    public final UiModifier colors;
    public final Function2 leadingBuilder;
    public final Function2 trailingBuilder;
    public final Function2 titleBuilder;
    public final UiShape shape;
    public final long containerColor;
    public final float elevation;
    public final long contentColor;
    public final long disabledContentColor;
    public final long borderColor;
    public final long borderWidth;

    public ContentRenderer(ComposableSlot style, UiModifier colors, Function2 leadingBuilder, Function2 trailingBuilder, Function2 titleBuilder, UiShape shape, long containerColor, float elevation, long contentColor, long disabledContentColor, long borderColor,
            long borderWidth, int unused) {
        this.style = style;
        this.colors = colors;
        this.leadingBuilder = leadingBuilder;
        this.trailingBuilder = trailingBuilder;
        this.titleBuilder = titleBuilder;
        this.shape = shape;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.contentColor = contentColor;
        this.disabledContentColor = disabledContentColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any first argument that is not a TimelineUpdate fails here with ClassCastException.
        TimelineUpdate composer = (TimelineUpdate) composerArg;
        // All twelve captured values go through unchanged in declaration order, followed by the
        // composer.
        ContentLayout.render(this.style, this.colors, this.leadingBuilder, this.trailingBuilder, this.titleBuilder, this.shape, this.containerColor, this.elevation, this.contentColor, this.disabledContentColor, this.borderColor, this.borderWidth, composer, ListOpsKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
