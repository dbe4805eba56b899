package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One class serves four lambdas chosen by variant. Variants 0 to 2 render a CardRow around the
 * label with different content slots, and any other value renders the label as plain text.
 */
public final class SwitchingComposableLambda implements Function3 {

    public final int variant;

    public final String label;

    public SwitchingComposableLambda(String switchingType, int i) {
        this.variant = i;
        this.label = switchingType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        // 2 is the default scope flag, replaced by 4 when the scope is found changed.
        int i2 = 2;
        // z is never set to true, so the text label always receives false.
        boolean z = false;
        switch (i) {
            case 0:
                CardScope scope = (CardScope) obj;
                TimelineUpdate timelineUpdate = (TimelineUpdate) obj2;
                int intValue = ((Number) obj3).intValue();
                // When bits 6 are clear, the scope's change state is unknown and is computed here.
                // Bit 8 selects an instance comparison over changed(). Example: flags 0 with a
                // changed scope become 4.
                if ((intValue & 6) == 0) {
                    if ((intValue & 8) == 0) {
                        if (((ComposerState) timelineUpdate).changed(scope)) {
                            i2 = 4;
                        }
                    } else if (((ComposerState) timelineUpdate).changedInstance(scope)) {
                        i2 = 4;
                    }
                    intValue |= i2;
                }
                // Skipping is allowed only when the masked flags equal 18. Example: 2|16 = 18 may
                // skip, while 4|16 gives 20 & 19 = 16 and must run.
                boolean z2 = (intValue & 19) != 18;
                if (((ComposerState) timelineUpdate).shouldRun(intValue & 1, z2)) {
                    String str = this.label;
                    // Only bits 14 of the flags, the scope bits, are passed on to the row.
                    CardRow.render(scope, str, null, 0.0f, null, 0L, 0L, ComposableCache.lambda(1330618970, new TextSlot(str, 2), (ComposerState) timelineUpdate), (ComposerState) timelineUpdate, intValue & 14);
                } else {
                    ((ComposerState) timelineUpdate).skipRest();
                }
                return Unit.INSTANCE;
            case 1:
                CardScope scope2 = (CardScope) obj;
                TimelineUpdate timelineUpdate2 = (TimelineUpdate) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    if ((intValue2 & 8) == 0) {
                        if (((ComposerState) timelineUpdate2).changed(scope2)) {
                            i2 = 4;
                        }
                    } else if (((ComposerState) timelineUpdate2).changedInstance(scope2)) {
                        i2 = 4;
                    }
                    intValue2 |= i2;
                }
                boolean z3 = (intValue2 & 19) != 18;
                if (((ComposerState) timelineUpdate2).shouldRun(intValue2 & 1, z3)) {
                    String str2 = this.label;
                    CardRow.render(scope2, str2, null, 0.0f, null, 0L, 0L, ComposableCache.lambda(660974002, new TextSlot(str2, 5), (ComposerState) timelineUpdate2), (ComposerState) timelineUpdate2, intValue2 & 14);
                } else {
                    ((ComposerState) timelineUpdate2).skipRest();
                }
                return Unit.INSTANCE;
            case 2:
                CardScope scope3 = (CardScope) obj;
                TimelineUpdate timelineUpdate3 = (TimelineUpdate) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if ((intValue3 & 6) == 0) {
                    if ((intValue3 & 8) == 0) {
                        if (((ComposerState) timelineUpdate3).changed(scope3)) {
                            i2 = 4;
                        }
                    } else if (((ComposerState) timelineUpdate3).changedInstance(scope3)) {
                        i2 = 4;
                    }
                    intValue3 |= i2;
                }
                boolean z4 = (intValue3 & 19) != 18;
                if (((ComposerState) timelineUpdate3).shouldRun(intValue3 & 1, z4)) {
                    String str3 = this.label;
                    CardRow.render(scope3, str3, null, 0.0f, null, 0L, 0L, ComposableCache.lambda(-1253910984, new TextSlot(str3, 6), (ComposerState) timelineUpdate3), (ComposerState) timelineUpdate3, intValue3 & 14);
                } else {
                    ((ComposerState) timelineUpdate3).skipRest();
                }
                return Unit.INSTANCE;
            default:
                TimelineUpdate timelineUpdate4 = (TimelineUpdate) obj2;
                int intValue4 = ((Number) obj3).intValue();
                // The default variant ignores the scope, so only bits 17 are tested. Exactly 16
                // may skip.
                boolean z5 = (intValue4 & 17) != 16;
                if (((ComposerState) timelineUpdate4).shouldRun(intValue4 & 1, z5)) {
                    TextLabel.render(this.label, null, 0L, 0L, 0L, null, 0L, 0, z, 0, 0, null, (ComposerState) timelineUpdate4, 0, 0, 262142);
                } else {
                    ((ComposerState) timelineUpdate4).skipRest();
                }
                return Unit.INSTANCE;
        }
    }
}
