package unnamed;

/**
 * The two home-screen widgets. The renderers switch on the ordinal: 0 draws the quota items, 1 the
 * token usage chart.
 */
public enum WidgetKind {
    Quota,
    Usage
}
