/*
 * A single Function3 whose behaviour is picked by the variant number given at construction.
 * Variants 0, 1 and 2 render a card row for the label, each with a differently keyed cached
 * text-slot lambda; any other variant renders the label as plain text. Each branch follows the
 * same change-flag protocol: it works out whether the scope argument changed, decides whether the
 * body must run, and otherwise tells the composer to skip the rest. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SwitchingComposableLambda implements Function3 {

    /**
     * Selects the branch in invoke: 0, 1 and 2 give card rows, any other value plain text.
     */
    public final int variant;

    public final String label;

    public SwitchingComposableLambda(String label, int variant) {
        this.variant = variant;
        this.label = label;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        int scopeFlag = 2;
        // z stays false and is only passed as a constant argument to TextLabel.render.
        boolean z = false;
        switch (variant) {
            case 0:
                CardScope scope = (CardScope) scopeArg;
                TimelineUpdate composer = (TimelineUpdate) composerArg;
                int flags = ((Number) changedArg).intValue();
                // When the scope bits (mask 6) are 0 the caller left the scope's state open, so
                // the composer is asked; bit 8 chooses an instance comparison over a value
                // comparison. A change sets 4, otherwise 2 marks the scope as unchanged.
                if ((flags & 6) == 0) {
                    if ((flags & 8) == 0) {
                        if (((ComposerState) composer).changed(scope)) {
                            scopeFlag = 4;
                        }
                    } else if (((ComposerState) composer).changedInstance(scope)) {
                        scopeFlag = 4;
                    }
                    flags |= scopeFlag;
                }
                // Masking with 19 keeps bit 1, the scope bits and bit 16, and the body may skip
                // only when the result is exactly 18. Example: flags 18 gives mustRun false, while
                // 20, a changed scope, gives 16 and so true.
                boolean mustRun = (flags & 19) != 18;
                // shouldRun gets bit 1 and mustRun; when it returns false, skipRest keeps the
                // earlier output.
                if (((ComposerState) composer).shouldRun(flags & 1, mustRun)) {
                    String str = this.label;
                    // Only the scope bits (mask 14) are forwarded as the callee's change flags;
                    // the cached lambda key and the TextSlot number (2 here, 5 and 6 in the next
                    // cases) are what set the three branches apart.
                    CardRow.render(scope, str, null, 0.0f, null, 0L, 0L, ComposableCache.lambda(1330618970, new TextSlot(str, 2), (ComposerState) composer), (ComposerState) composer, flags & 14);
                } else {
                    ((ComposerState) composer).skipRest();
                }
                return Unit.INSTANCE;
            case 1:
                CardScope scope2 = (CardScope) scopeArg;
                TimelineUpdate composer2 = (TimelineUpdate) composerArg;
                int flags2 = ((Number) changedArg).intValue();
                if ((flags2 & 6) == 0) {
                    if ((flags2 & 8) == 0) {
                        if (((ComposerState) composer2).changed(scope2)) {
                            scopeFlag = 4;
                        }
                    } else if (((ComposerState) composer2).changedInstance(scope2)) {
                        scopeFlag = 4;
                    }
                    flags2 |= scopeFlag;
                }
                boolean mustRun2 = (flags2 & 19) != 18;
                if (((ComposerState) composer2).shouldRun(flags2 & 1, mustRun2)) {
                    String str2 = this.label;
                    CardRow.render(scope2, str2, null, 0.0f, null, 0L, 0L, ComposableCache.lambda(660974002, new TextSlot(str2, 5), (ComposerState) composer2), (ComposerState) composer2, flags2 & 14);
                } else {
                    ((ComposerState) composer2).skipRest();
                }
                return Unit.INSTANCE;
            case 2:
                CardScope scope3 = (CardScope) scopeArg;
                TimelineUpdate composer3 = (TimelineUpdate) composerArg;
                int flags3 = ((Number) changedArg).intValue();
                if ((flags3 & 6) == 0) {
                    if ((flags3 & 8) == 0) {
                        if (((ComposerState) composer3).changed(scope3)) {
                            scopeFlag = 4;
                        }
                    } else if (((ComposerState) composer3).changedInstance(scope3)) {
                        scopeFlag = 4;
                    }
                    flags3 |= scopeFlag;
                }
                boolean mustRun3 = (flags3 & 19) != 18;
                if (((ComposerState) composer3).shouldRun(flags3 & 1, mustRun3)) {
                    String str3 = this.label;
                    CardRow.render(scope3, str3, null, 0.0f, null, 0L, 0L, ComposableCache.lambda(-1253910984, new TextSlot(str3, 6), (ComposerState) composer3), (ComposerState) composer3, flags3 & 14);
                } else {
                    ((ComposerState) composer3).skipRest();
                }
                return Unit.INSTANCE;
            default:
                TimelineUpdate composer4 = (TimelineUpdate) composerArg;
                int flags4 = ((Number) changedArg).intValue();
                // No scope argument is read here, so only bit 1 and bit 16 matter: the body may
                // skip only when flags & 17 equals 16.
                boolean mustRun4 = (flags4 & 17) != 16;
                if (((ComposerState) composer4).shouldRun(flags4 & 1, mustRun4)) {
                    // Renders just the label, with null, zero or false for every other argument.
                    TextLabel.render(this.label, null, 0L, 0L, 0L, null, 0L, 0, z, 0, 0, null, (ComposerState) composer4, 0, 0, 262142);
                } else {
                    ((ComposerState) composer4).skipRest();
                }
                return Unit.INSTANCE;
        }
    }
}
