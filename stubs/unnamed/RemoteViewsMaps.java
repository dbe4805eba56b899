// Stand-in for RemoteViews built from a map of sizes (API 31).
package unnamed;

import android.util.SizeF;
import android.widget.RemoteViews;

import java.util.Map;

public final class RemoteViewsMaps {
    private RemoteViewsMaps() {
    }

    public static RemoteViews fromSizes(Map<SizeF, RemoteViews> viewsBySize) {
        return new RemoteViews(viewsBySize);
    }
}
