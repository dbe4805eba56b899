// Stand-in for the platform's PlaybackMetrics.Builder calls.
package unnamed;

public abstract class MetricsCompat {
    /**
     * Gives a plain Object, not a platform PlaybackMetrics.Builder.
     */
    public static Object newInstance() {
        return new Object();
    }

    public static Object configure(Object builder) {
        return builder;
    }

    public static Object wrap(Object builder) {
        return builder;
    }
}
