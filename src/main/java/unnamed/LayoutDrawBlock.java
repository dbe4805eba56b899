/*
 * Placement callback that puts one measured item at the origin with a LayerBlock built from the
 * captured owner, enabled flag, start and end values and threshold. It does nothing else and
 * always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutDrawBlock implements Function1 {
    public final MeasuredItem measurable;
    public final LayoutOwner owner;
    public final boolean enabled;
    public final float startValue;
    public final float endValue;
    public final UiShape threshold;

    public LayoutDrawBlock(MeasuredItem measurable, LayoutOwner owner, boolean enabled, float startValue, float endValue, UiShape threshold) {
        this.measurable = measurable;
        this.owner = owner;
        this.enabled = enabled;
        this.startValue = startValue;
        this.endValue = endValue;
        this.threshold = threshold;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A fresh LayerBlock is built on every invocation from the captured values.
        PlacementContext.placeWithBlock((PlacementContext) obj, this.measurable, 0, 0, new LayerBlock(this.owner, this.enabled, this.startValue, this.endValue, this.threshold), 4);
        return Unit.INSTANCE;
    }
}
