/*
 * Places a leading item, an optional trailing item, a badge and a label during a layout pass when
 * invoked with a PlacementContext. All positions come from the floats and insets captured in the
 * constructor. Only the leading item's offset needs the context, to turn 4 dp into pixels.
 * Placement order is leading, trailing, badge, label, and invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/**
 * Placement block. Every vertical position is offset by bottomGap, and each float is rounded by
 * MathKt.roundToInt.
 */
public final class CardLayoutDrawer implements Function1 {
    public final MeasuredItem badge;
    public final int badgeInset;
    public final float baseline;
    public final float bottomGap;
    public final float dividerGap;
    public final boolean hasDivider;
    public final MeasuredItem label;
    public final float labelGap;
    public final int labelInset;
    public final MeasuredItem leading;
    public final int padding;
    public final MeasuredItem trailing;
    public final int trailingInset;
    public final float topGap;

    public CardLayoutDrawer(MeasuredItem leading, boolean hasDivider, float dividerGap, MeasuredItem trailing, int trailingInset, float topGap, float bottomGap, MeasuredItem badge, int badgeInset, float baseline, MeasuredItem label, int labelInset, float labelGap,
            int padding) {
        this.leading = leading;
        this.hasDivider = hasDivider;
        this.dividerGap = dividerGap;
        this.trailing = trailing;
        this.trailingInset = trailingInset;
        this.topGap = topGap;
        this.bottomGap = bottomGap;
        this.badge = badge;
        this.badgeInset = badgeInset;
        this.baseline = baseline;
        this.label = label;
        this.labelInset = labelInset;
        this.labelGap = labelGap;
        this.padding = padding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int roundToInt;
        int roundToInt2;
        int roundToInt3;
        PlacementContext context = (PlacementContext) obj;
        MeasuredItem leading = this.leading;
        // A null leading item is skipped. Otherwise it is centred across padding, so padding 48
        // and width 20 give x = 14, and it is lifted 4 dp above the baseline.
        if (leading != null) {
            int width = leading.width;
            roundToInt3 = MathKt.roundToInt((this.baseline - context.toPx(4.0f)) + this.bottomGap);
            PlacementContext.drawAt(context, leading, (this.padding - width) / 2, roundToInt3);
        }
        // The trailing item is placed only when a divider is requested or dividerGap is non-zero;
        // with neither, it is never drawn.
        if (this.hasDivider || this.dividerGap != 0.0f) {
            roundToInt2 = MathKt.roundToInt(this.topGap + this.bottomGap);
            PlacementContext.drawAt(context, this.trailing, this.trailingInset, roundToInt2);
        }
        // With baseline 10.4 and bottomGap 2.3, the badge lands at round(12.7) = 13.
        roundToInt = MathKt.roundToInt(this.baseline + this.bottomGap);
        PlacementContext.drawAt(context, this.badge, this.badgeInset, roundToInt);
        PlacementContext.drawAt(context, this.label, this.labelInset, MathKt.roundToInt(this.labelGap + this.bottomGap));
        return Unit.INSTANCE;
    }
}
