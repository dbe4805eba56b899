/*
 * Composable content lambda for a pull-to-refresh box. It receives the box scope, a content slot,
 * the composer and a change mask, then works out which inputs changed. It either calls
 * PullRefreshLayout.draw with header and content lambdas built from the captured slots, or skips
 * its group. The container color comes from the captured color scheme and the content color is
 * resolved from it, while footerSlot supplies a provider value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class IndicatorContentSlot implements Function4 {
    /**
     * The captured values passed to PullRefreshLayout.draw unchanged on every render.
     */
    public final RefreshState $refreshState;
    public final UiModifier $scope;
    public final UiShape $threshold;
    public final ColorSchemeHolder $colorScheme;
    public final Function2 $footerSlot;
    public final ComposableSlot $headerSlot;
    public final ComposableSlot $content;

    public IndicatorContentSlot(
        RefreshState refreshState,
        UiModifier scope,
        UiShape threshold,
        ColorSchemeHolder colorScheme,
        Function2 footerSlot,
        ComposableSlot headerSlot,
        ComposableSlot content
    ) {
        super();
        this.$refreshState = refreshState;
        this.$scope = scope;
        this.$threshold = threshold;
        this.$colorScheme = colorScheme;
        this.$footerSlot = footerSlot;
        this.$headerSlot = headerSlot;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object key, Object slot, Object composer, Object changedFlags) {
        PullToRefreshBoxScope layoutKey = (PullToRefreshBoxScope) key;
        ContentSlot contentSlot = (ContentSlot) slot;
        ComposerState composerState = (ComposerState) composer;
        int changed = (Integer) changedFlags;
        // Bits 0x6 and 0x30 of the change mask track the two arguments.
        int dirty;
        // With neither 0x2 nor 0x4 set, the composer is asked whether layoutKey changed, giving 4
        // if it did and 2 if not. For example, changed 0 with the same key gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (((ComposerStateImpl) composerState).changed(layoutKey) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // For the content slot, bit 0x40 picks changedInstance over changed, and the result adds
        // 32 if the slot changed or 16 if not.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0
                ? ((ComposerStateImpl) composerState).changed(contentSlot)
                : ((ComposerStateImpl) composerState).changedInstance(contentSlot)) ? 32 : 16;
        }
        // Mask 0x93 equals 146 only when both arguments report unchanged (2 and 16) and bit 0x80
        // is set, for example dirty 0x92. Any changed argument (4 or 32) makes needsRender true.
        boolean needsRender = (dirty & 0x93) != 146;
        int skipFlag = dirty & 1;
        ComposerStateImpl activeComposer = (ComposerStateImpl) composerState;
        if (activeComposer.shouldRender(skipFlag, needsRender)) {
            // Both lambdas are cached under fixed integer keys, so their identity holds across
            // recompositions. The header wraps headerSlot together with the box scope.
            ComposableSlot header = ComposableCache.composableLambda(-1695579103, new SlotFactory(25, layoutKey, this.$headerSlot), activeComposer);
            SizeSpec spacing = SizeSpecFactory.of(0.0F, 3);
            ColorSchemeHolder colors = this.$colorScheme;
            long containerColor = colors.color;
            // The content color is derived from the scheme's container color, so the two stay
            // paired.
            long contentColor = ColorResolver.resolveContentColor(containerColor, activeComposer);
            Integer zero = 0;
            // footerSlot is called with the composer and a zero change mask, and its result is
            // cast to ProviderValue.
            ProviderValue providerValue = (ProviderValue) this.$footerSlot.invoke(activeComposer, zero);
            ComposableSlot content = ComposableCache.composableLambda(809264954, new ContentFactory(8, colors, this.$content), activeComposer);
            // The last argument keeps only the content-slot bits of dirty (0x70) and adds the
            // constant 0xd80. For example, dirty 0xa2 gives 0x20 | 0xd80 = 0xda0.
            PullRefreshLayout.draw(
                this.$refreshState,
                contentSlot,
                header,
                spacing,
                this.$scope,
                this.$threshold,
                containerColor,
                contentColor,
                providerValue,
                content,
                activeComposer,
                dirty & 0x70 | 0xd80
            );
        } else {
            // When nothing needs rendering, the whole group is skipped and the previous output is
            // reused.
            activeComposer.skipCurrentGroup();
        }
        // Function4 must return a value, and Unit.INSTANCE plays that part.
        return Unit.INSTANCE;
    }
}
