/*
 * Composable content callback serving two call sites, chosen by a variant that each constructor
 * fixes. Variant 0 forwards a label, a modifier and two actions to LabelWithActions.render.
 * Variant 1 reads the theme's body text style and provides it, with a remembered slot wrapper,
 * through FeatureFlagsHolder.provide. The four Object fields are untyped slots reinterpreted per
 * variant, so each constructor and its switch branch must agree on what sits where.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int variant;
    public final long value;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final LambdaBase content;

    /**
     * Constructor for variant 0; its last int parameter is not stored.
     */
    public ComposeContentLambda(String label, UiModifier modifier, Action action, Action secondAction, long value, int i) {
        this.variant = 0;
        this.primary = label;
        this.secondary = modifier;
        this.tertiary = action;
        this.content = secondAction;
        this.value = value;
    }

    public ComposeContentLambda(long value, UiShape threshold, LayoutSpec spec, LayoutDirection direction, ComposableSlot slot) {
        this.variant = 1;
        this.value = value;
        this.primary = threshold;
        this.secondary = spec;
        this.tertiary = direction;
        this.content = slot;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String label = (String) this.primary;
                UiModifier modifier = (UiModifier) this.secondary;
                Action action = (Action) this.tertiary;
                Action secondAction = (Action) this.content;
                long value = this.value;
                TimelineUpdate timelineUpdate = (TimelineUpdate) obj;
                ((Integer) obj2).intValue();
                int changedFlags = ListOpsKt.updateChangedFlags(1);
                LabelWithActions.render(label, modifier, action, secondAction, value, timelineUpdate, changedFlags);
                return Unit.INSTANCE;
            default:
                UiShape thresholdValue = (UiShape) this.primary;
                LayoutSpec spec = (LayoutSpec) this.secondary;
                LayoutDirection direction = (LayoutDirection) this.tertiary;
                ComposableSlot slot = (ComposableSlot) this.content;
                TimelineUpdate timelineUpdate2 = (TimelineUpdate) obj;
                int intValue = ((Integer) obj2).intValue();
                // Low two bits equal to 2 mean the caller reported no change. For example, flags 2
                // give changed false and bit 0 as 0, and when shouldRecompose then declines, the
                // group is skipped rather than recomposed.
                boolean changed = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerState composerState = (ComposerState) timelineUpdate2;
                if (!composerState.shouldRecompose(i, changed)) {
                    composerState.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextStyleSpec style = ((ThemeValues) composerState.consume(ThemeLocals.localTheme)).typography.bodyStyle;
                // The wrapper is obtained through ComposableCache.remember under a fixed key, from
                // the captured threshold, spec, direction and slot.
                ComposableSlot wrapped = ComposableCache.remember(802238160, new SlotLambda(thresholdValue, spec, direction, slot, 12), composerState);
                FeatureFlagsHolder.provide(this.value, style, wrapped, composerState, 384);
                return Unit.INSTANCE;
        }
    }
}
