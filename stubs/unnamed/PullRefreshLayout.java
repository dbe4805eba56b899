// Stand-in for Compose material's PullToRefreshBox.
package unnamed;

public abstract class PullRefreshLayout {
    /**
     * Emits nothing, unlike Compose's PullToRefreshBox.
     */
    public static void draw(RefreshState state, ContentSlot slot, ComposableSlot header, SizeSpec spacing, UiModifier modifier, UiShape shape, long containerColor,
            long contentColor, ProviderValue elevation, ComposableSlot content, ComposerState composer, int changed) {}
}
