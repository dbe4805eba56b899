/*
 * Recomposition callback that calls IconComposables.Icon again with the captured icon,
 * description, modifier, tint and defaults. The incoming changed argument is only unboxed and
 * checked. The flags passed on are computed by updateChangedFlags from the captured changed value
 * with bit 0 forced on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderInvoker implements Function2 {
    public final IconSource icon;
    public final String contentDescription;
    public final UiModifier modifier;
    public final int changed;
    public final int defaults;
    public final long tint;

    public RenderInvoker (IconSource icon, String contentDescription, UiModifier modifier, long tint, int changed, int defaults) {
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke (Object composerArg, Object changedArg) {
        TimelineUpdate timelineUpdate = (TimelineUpdate) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = ListOpsKt.updateChangedFlags(this.changed | 1);
        IconComposables.Icon(this.icon, this.contentDescription, this.modifier, this.tint, timelineUpdate, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
