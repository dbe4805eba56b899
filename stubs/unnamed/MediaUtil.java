// Stand-in for Media3's Util: its log tag (TimeUtils.TAG) and time scaling.
package unnamed;

public abstract class MediaUtil {
    public static final String info = TimeUtils.TAG;

    public static long scaleTime(long time) {
        return time / 1000L;
    }
}
