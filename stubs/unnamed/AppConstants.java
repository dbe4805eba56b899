// Stand-in for OkHttp's internal Util: its constants, and the duration check handed on to okhttp3.internal.Util.
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class AppConstants {
    public static final byte[] bytes = new byte[0];
    public static final String clientName = "OkHttp";

    public static int durationMillis(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }
}
