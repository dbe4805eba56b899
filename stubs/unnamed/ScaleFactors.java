// Stand-in for Compose's ScaleFactor companion, renamed.
package unnamed;

public final class ScaleFactors {
    public static final int marker = 0;
}
