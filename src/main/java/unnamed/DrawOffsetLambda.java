/*
 * Positions a measured child inside a scrolling container on each placement pass. The active
 * branch first hands the owner's placeContent four values: the slot, the child's extent along the
 * chosen axis (width or height), the viewport's current size and the layout direction. Only then
 * does it place the child at the negated scroll value, so a larger scroll moves the child further
 * toward the start.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places the measured content shifted by the scroll value: along x for index 0, otherwise along y. */
public final class DrawOffsetLambda implements Function1 {
    /**
     * Only 0 selects the horizontal branch in invoke; every other value, not just 1, takes the
     * vertical one.
     */
    public final int index;
    public final ScrollingNode owner;
    public final int slot;
    public final MeasuringScope density;
    public final MeasuredItem measure;

    public DrawOffsetLambda(ScrollingNode owner, int slot, MeasuredItem measure, MeasuringScope density, int index) {
        this.index = index;
        this.owner = owner;
        this.slot = slot;
        this.measure = measure;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                PlacingScope placementScope = (PlacingScope) obj;
                int width = this.measure.width;
                ScrollingNode node = this.owner;
                long size = node.viewport.current().size;
                LayoutDirection layoutDirection = this.density.getLayoutDirection();
                node.placeContent(placementScope, this.slot, width, size, layoutDirection);
                // For a scroll value of 120 the child lands at x = -120, y = 0.
                PlacingScope.place(placementScope, this.measure, -node.scroller.state.value(), 0);
                return Unit.INSTANCE;
            default:
                PlacingScope placementScope2 = (PlacingScope) obj;
                int height = this.measure.height;
                ScrollingNode node2 = this.owner;
                long size2 = node2.viewport.current().size;
                LayoutDirection layoutDirection2 = this.density.getLayoutDirection();
                node2.placeContent(placementScope2, this.slot, height, size2, layoutDirection2);
                PlacingScope.place(placementScope2, this.measure, 0, -node2.scroller.state.value());
                return Unit.INSTANCE;
        }
    }
}
