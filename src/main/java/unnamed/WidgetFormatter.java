/*
 * Passes its context, payload and time unchanged to ReportStrings.
 */
package unnamed;

import android.content.Context;

public class WidgetFormatter extends ReportStrings {
    public WidgetFormatter(Context context, MonthData monthData, long now) {
        super(context, monthData, now);
    }
}
