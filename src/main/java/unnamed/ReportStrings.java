package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * LocaleFormatter in its widget role, under the names the painters call it by. WidgetFormatter
 * and UsageFormatter are the same formatter under the names the renderer and the card code use.
 */
public class ReportStrings extends LocaleFormatter {
    public final Object locale;
    public final long nowMillis;

    public ReportStrings(Context context, MonthData monthData, long now) {
        super(context, monthData, now);
        this.locale = connections;
        this.nowMillis = now;
    }

    public static String formatTokens(double amount) {
        return formatCount(amount);
    }

    public String format(String key, Map vars) {
        return getLocalizedString(key, vars);
    }

    public String getText(String key, Map vars) {
        return getLocalizedString(key, vars);
    }

    public String translate(String key, Map vars) {
        return getLocalizedString(key, vars);
    }

    public String text(String key) {
        return getString(key);
    }

    public String formatAmount(double amount) {
        return formatCurrency(amount);
    }

    public String notice() {
        return getStaleHint();
    }

    public String updatedLabel() {
        return getUpdatedText();
    }

    public String colorKey(ListItem item) {
        return getFreshness(item);
    }

    public String resetDuration(ListItem item, boolean compact) {
        return formatResetDuration(item, compact);
    }
}
