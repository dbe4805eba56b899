// Stand-in for the splash screen's marker listener: the splash is held (enabled) until React logs
// CONTENT_APPEARED.
package unnamed;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;

public final class ReactMarkerHolder {
    public static volatile boolean enabled = true;
    public static final ReactMarker.MarkerListener listener = (name, tag, instanceKey) -> {
        if (name == ReactMarkerConstants.CONTENT_APPEARED) {
            enabled = false;
        }
    };

    private ReactMarkerHolder() {
    }
}
