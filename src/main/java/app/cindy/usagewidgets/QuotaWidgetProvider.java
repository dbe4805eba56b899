/*
 * Widget provider that binds the shared base provider to the Quota kind.
 */
package app.cindy.usagewidgets;

import unnamed.WidgetKind;
import unnamed.BaseWidgetProvider;

public final class QuotaWidgetProvider extends BaseWidgetProvider {
    public QuotaWidgetProvider() {
        super(WidgetKind.Quota);
    }
}
