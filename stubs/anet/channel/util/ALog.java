// Stand-in for the Aliyun network SDK's logger (anet.channel.util.ALog).
package anet.channel.util;

import android.util.Log;

public final class ALog {
    private ALog() {
    }

    public static void e(String tag, String message, String sessionId, Throwable error) {
        Log.e(tag, message, error);
    }
}
