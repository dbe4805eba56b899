package app.cindy.usagewidgets;

import unnamed.WidgetType;
import unnamed.UsageWidgetProvider2;

/**
 * Quota widget provider. widgetTypeOf maps every non-Usage provider to Quota.
 */
public final class QuotaWidgetProvider extends UsageWidgetProvider2 {
    public QuotaWidgetProvider() {
        super(WidgetType.Quota);
    }
}
