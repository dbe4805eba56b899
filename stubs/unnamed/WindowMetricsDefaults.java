// Stand-in for androidx.window's window metrics defaults, renamed.
package unnamed;

public final class WindowMetricsDefaults {
    public static final String TAG = "WindowMetrics";
}
