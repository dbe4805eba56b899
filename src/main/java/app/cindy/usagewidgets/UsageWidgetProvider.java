/*
 * Widget provider that binds the shared base provider to the Usage kind.
 */
package app.cindy.usagewidgets;

import unnamed.WidgetKind;
import unnamed.BaseWidgetProvider;

public final class UsageWidgetProvider extends BaseWidgetProvider {
    public UsageWidgetProvider() {
        super(WidgetKind.Usage);
    }
}
