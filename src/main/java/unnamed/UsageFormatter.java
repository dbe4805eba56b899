/*
 * Adds no behaviour: a WidgetFormatter built from the same context, payload and time.
 */
package unnamed;

import android.content.Context;

public final class UsageFormatter extends WidgetFormatter {
    public UsageFormatter(Context context, MonthData monthData, long now) {
        super(context, monthData, now);
    }
}
