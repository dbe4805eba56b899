// Stand-in for androidx.window's WindowMetricsCalculator, renamed; only unreached code calls it.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowMetricsCalculator {
    WindowMetricsDefaults DEFAULT = new WindowMetricsDefaults();

    Rect getSafeBounds(Activity activity);
}
