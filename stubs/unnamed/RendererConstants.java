// Stand-in for androidx.window's window metrics defaults, renamed.
package unnamed;

public final class RendererConstants {
    public static final String TAG = "WindowMetrics";
}
