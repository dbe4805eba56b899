package app.cindy.usagewidgets;

import unnamed.WidgetKind;
import unnamed.UsageWidgetProvider2;

/**
 * Quota widget provider. widgetTypeOf maps every non-Usage provider to Quota.
 */
public final class QuotaWidgetProvider extends UsageWidgetProvider2 {
    public QuotaWidgetProvider() {
        super(WidgetKind.Quota);
    }
}
