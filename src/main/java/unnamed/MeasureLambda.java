/*
 * Measure block that measures its one child with the incoming constraints and lays out at exactly
 * the child's width and height. It places the child through a LayoutDrawBlock built from the
 * stored style, clip flag, offsets and brush, and passes an empty alignment-line map.
 */
package unnamed;

public final class MeasureLambda implements SuspendAction {
    public final LayoutOwner style;
    public final boolean clip;
    public final float startOffset;
    public final float endOffset;
    public final UiShape brush;

    public MeasureLambda (LayoutOwner style, boolean clip, float startOffset, float endOffset, UiShape brush) {
        this.style = style;
        this.clip = clip;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.brush = brush;
    }

    @Override
    public final Object invoke (Object scopeArg, Object measurableArg, Object constraintsArg) {
        MeasureScope measureScope = (MeasureScope) scopeArg;
        MeasuredItem placeable = ((MeasurableNode) measurableArg).measure(((ConstraintsValue) constraintsArg).value);
        int width = placeable.width;
        int height = placeable.height;
        LayoutDrawBlock layoutDrawBlock = new LayoutDrawBlock(placeable, this.style, this.clip, this.startOffset, this.endOffset, this.brush);
        return measureScope.layout(width, height, EmptyMap.EMPTY, layoutDrawBlock);
    }
}
