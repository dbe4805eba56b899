package app.cindy.usagewidgets;

import unnamed.WidgetKind;
import unnamed.UsageWidgetProvider2;

/**
 * widgetTypeOf compares a widget's provider class name against this class to detect Usage widgets.
 */
public final class UsageWidgetProvider extends UsageWidgetProvider2 {
    public UsageWidgetProvider() {
        super(WidgetKind.Usage);
    }
}
