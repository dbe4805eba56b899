// Stand-in for a Compose graphics layer block.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Ignores the layer, unlike a Compose graphics layer block, which sets the layer's properties.
 */
public final class LayerBlock implements Function1 {
    public final LayoutOwner owner;
    public final boolean enabled;
    public final float startValue;
    public final float endValue;
    public final UiShape threshold;

    public LayerBlock(LayoutOwner owner, boolean enabled, float startValue, float endValue, UiShape threshold) {
        this.owner = owner;
        this.enabled = enabled;
        this.startValue = startValue;
        this.endValue = endValue;
        this.threshold = threshold;
    }

    @Override
    public Object invoke(Object layer) {
        return Unit.INSTANCE;
    }
}
