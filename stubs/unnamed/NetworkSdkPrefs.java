// Stand-in for the network SDK's preferences holder, renamed; only unreached code uses it.
package unnamed;

import android.content.SharedPreferences;

public final class NetworkSdkPrefs {
    public static SharedPreferences prefs;
}
