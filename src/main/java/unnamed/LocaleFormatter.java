/*
 * Formats usage data for display and also manages pooled connections, and each constructor gives
 * the four fields a different meaning. After the Context and MonthData constructor, context holds
 * the Context, cleanupTask the MonthData, connections a Locale and keepAliveNanos the current time
 * in epoch milliseconds. After the ClientBuilder constructor, connections is a
 * ConcurrentLinkedQueue and keepAliveNanos a keep-alive span in nanoseconds. Most methods cast
 * fields to the type they expect, so they throw ClassCastException on an instance built for the
 * other role.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import java.lang.ref.Reference;
import android.icu.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public class LocaleFormatter {
    public final Object cleanupTask;
    public final Object connections;
    public final Object context;
    public long keepAliveNanos;

    public LocaleFormatter(Context context, MonthData monthData, long now) {
        this.context = context;
        this.cleanupTask = monthData;
        this.keepAliveNanos = now;
        this.connections = monthData != null && monthData.localeTag != null ?
                Locale.forLanguageTag(monthData.localeTag) :
                Locale.getDefault();
    }

    /**
     * abs holds the amount in millions: 2_500_000_000 gives "2.5B", 1_400_000 gives "1M", 45_600
     * gives "46K", and negatives give "0". Rounding follows the tier choice, so 999_999 gives
     * "1000K".
     */
    public static String formatCount(double amount) {
        double abs = amount / 1_000_000;
        if (abs >= 1000) return String.format(Locale.US, "%.1fB", abs / 1000);
        if (abs >= 1) return Math.round(abs) + "M";
        if (amount >= 1000) return Math.round(amount / 1000) + "K";
        return String.valueOf(Math.round(Math.max(0, amount)));
    }

    public Calendar parseDate(String date) {
        ArrayList<Integer> parts = new ArrayList<>();
        for (String part : (Iterable<String>) StringSplitter.split(date, new String[]{"-"}, 0, 6)) {
            Integer value = StringsKt.toIntOrNull(part);
            if (value != null) {
                parts.add(value);
            }
        }
        Calendar instance = Calendar.getInstance();
        // Three numeric pieces give that day at 12:00:00, with the month shifted to Calendar's
        // zero-based index. Any other count, after non-integer pieces are dropped, falls back to
        // the stored current time.
        if (parts.size() == 3) {
            instance.set(parts.get(0), parts.get(1) - 1, parts.get(2), 12, 0, 0);
        } else {
            instance.setTimeInMillis(this.keepAliveNanos);
        }
        return instance;
    }

    /**
     * Hands the first eligible pooled connection to the acquirer and returns true. multiplexedOnly
     * skips connections without an http2Connection, and each test and hand-off runs under that
     * connection's lock.
     */
    public boolean tryAcquire(RealConnection.Address address, ConnectionAcquirer acquirer, ArrayList routes, boolean multiplexedOnly) {
        for (RealConnection connection : (ConcurrentLinkedQueue<RealConnection>) this.connections) {
            synchronized (connection) {
                if (multiplexedOnly && connection.http2Connection == null) {
                    // skip
                } else if (connection.isEligible(address, routes)) {
                    acquirer.acquireConnectionNoEvents(connection);
                    return true;
                }
            }
        }
        return false;
    }

    public String formatDate(String dateStr, String pattern) {
        Locale locale = (Locale) this.connections;
        // The pattern is a skeleton such as "MMMd"; getBestDateTimePattern reorders it and adds
        // separators for the locale before ICU formats it.
        String icuPattern = DateFormat.getBestDateTimePattern(locale, pattern);
        Calendar cal = parseDate(dateStr);
        return new SimpleDateFormat(icuPattern, locale).format(cal.getTime());
    }

    /**
     * With the default "$": 12_345 gives "$12.3k", 1_234.5 gives "$1,235" and 9.5 gives "$9.50";
     * Locale.US fixes the separators.
     */
    public String formatCurrency(double amount) {
        MonthData monthData = (MonthData) this.cleanupTask;
        String currencySymbol = (monthData != null && monthData.currencySymbol != null) ? monthData.currencySymbol : "$";
        if (amount >= 10000) return currencySymbol + String.format(Locale.US, "%.1fk", amount / 1000);
        if (amount >= 100) return currencySymbol + String.format(Locale.US, "%,d", Math.round(amount));
        return currencySymbol + String.format(Locale.US, "%.2f", amount);
    }

    public int pruneLeakedCalls(RealConnection connection, long now) {
        byte[] bytes = AppConstants.bytes;
        ArrayList references = connection.calls;
        int i = 0;
        // A cleared reference means a call was never closed. It is logged with its stack trace and
        // removed, and the connection is barred from new exchanges. i advances only past live
        // references, because removal shifts the next one into slot i.
        while (i < references.size()) {
            Reference reference = (Reference) references.get(i);
            if (reference.get() != null) {
                i++;
            } else {
                CallReference callReference = (CallReference) reference;
                String message = "A connection to " + connection.route.address.url + " was leaked. Did you forget to close a response body?";
                Platform.INSTANCE.logCloseableLeak(message, callReference.callStackTrace);
                references.remove(i);
                connection.noNewExchanges = true;
                if (references.isEmpty()) {
                    // Backdating idleAtNs by the keep-alive span makes the now-empty connection
                    // look idle for that whole span, and 0 reports that nothing is in use.
                    connection.idleAtNs = now - this.keepAliveNanos;
                    return 0;
                }
            }
        }
        return references.size();
    }

    /**
     * Hours left are measured from the stored current time. A reset 3 hours ahead gives 10_800_000
     * / 3_600_000 = 3, so "error"; 12 hours gives "warn"; a past reset, over 24 hours, or a
     * non-expiring item gives "normal".
     */
    public String getFreshness(ListItem listItem) {
        Double resetAt = listItem.resetAt;
        if (listItem.expiring && resetAt != null) {
            double hoursLeft = (resetAt - this.keepAliveNanos) / 3_600_000.0;
            if (hoursLeft <= 0) return "normal";
            if (hoursLeft <= 6) return "error";
            if (hoursLeft <= 24) return "warn";
        }
        return "normal";
    }

    /**
     * A string from MonthData.strings overrides the Localizer translation for the same key. Each
     * {{k}} placeholder is then replaced by its value, so {"n": "5"} turns "{{n}}m" into "5m".
     * vars must be non-null, with String keys and values.
     */
    public String getLocalizedString(String key, Map vars) {
        String base;
        MonthData monthData = (MonthData) this.cleanupTask;
        if (monthData != null && monthData.strings != null && (base = monthData.strings.get(key)) != null) {
            // use override
        } else {
            base = Localizer.INSTANCE.translate((Context) this.context, key, (Locale) this.connections);
        }
        for (Object obj : vars.entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            String k = (String) entry.getKey();
            String v = (String) entry.getValue();
            base = NumberParser.replace(base, "{{" + k + "}}", v);
        }
        return base;
    }

    public String getStaleHint() {
        MonthData monthData = (MonthData) this.cleanupTask;
        // Without MonthData, lastSync and so age are NaN, the test below fails and null is
        // returned. Age is in seconds, clamped at 0 for future sync times.
        double lastSync = (monthData != null && monthData.updatedAt != null) ?
                monthData.updatedAt :
                (monthData == null ? Double.NaN : monthData.fetchedAt);
        double age = Math.max(0.0, (this.keepAliveNanos - lastSync) / 1e3);
        // Show "Updated X ago" when stale (6 hours or more)
        return age >= 21600 ? formatElapsed(age) : null;
    }

    public String getString(String key) {
        return Localizer.INSTANCE.translate((Context) this.context, key, (Locale) this.connections);
    }

    public String getUpdatedText() {
        MonthData monthData = (MonthData) this.cleanupTask;
        if (monthData == null) return "";
        double lastSync = monthData.updatedAt != null ? monthData.updatedAt : monthData.fetchedAt;
        double age = Math.max(0.0, (this.keepAliveNanos - lastSync) / 1e3);
        return formatElapsed(age);
    }

    /**
     * Each tier truncates, so 7_199 seconds reports 1 hour and 172_799 seconds reports 1 day.
     */
    public String formatElapsed(double seconds) {
        if (seconds < 60) return getLocalizedString("updatedJustNow", EmptyMap.INSTANCE);
        if (seconds < 3600) {
            String n = String.valueOf((int) (seconds / 60));
            return getLocalizedString("updatedMinutes", MapsKt.mapOf(new Pair<>("n", n)));
        }
        if (seconds < 86400) {
            String n = String.valueOf((int) (seconds / 3600));
            return getLocalizedString("updatedHours", MapsKt.mapOf(new Pair<>("n", n)));
        }
        String n = String.valueOf((int) (seconds / 86400));
        return getLocalizedString("updatedDays", MapsKt.mapOf(new Pair<>("n", n)));
    }

    public String formatResetDuration(ListItem listItem, boolean compact) {
        Double resetAt = listItem.resetAt;
        if (resetAt != null) {
            double diff = resetAt - this.keepAliveNanos;
            if (diff <= 0) {
                return Localizer.INSTANCE.translate((Context) this.context, "reset", (Locale) this.connections);
            }
            // Rounds down to whole minutes but never below 1. For a diff of 90_061_000 ms: 1_501
            // minutes, which is 1 day, 1 hour and 1 minute, so "daysHours" is used unless compact
            // drops the hours.
            int totalMinutes = Math.max(1, (int) (diff / 60_000));
            int days = totalMinutes / 1440;
            int hours = (totalMinutes % 1440) / 60;
            int minutes = totalMinutes % 60;
            if (days > 0) {
                return (hours > 0 && !compact) ?
                        getLocalizedString("durationShort.daysHours", MapsKt.mapOf(new Pair[]{
                                new Pair<>("d", String.valueOf(days)),
                                new Pair<>("h", String.valueOf(hours))
                        })) :
                        getLocalizedString("durationShort.days", MapsKt.mapOf(new Pair<>("d", String.valueOf(days))));
            }
            if (hours > 0) {
                return (minutes > 0 && !compact) ?
                        getLocalizedString("durationShort.hoursMinutes", MapsKt.mapOf(new Pair[]{
                                new Pair<>("h", String.valueOf(hours)),
                                new Pair<>("m", String.valueOf(minutes))
                        })) :
                        getLocalizedString("durationShort.hours", MapsKt.mapOf(new Pair<>("h", String.valueOf(hours))));
            }
            return getLocalizedString("durationShort.minutes", MapsKt.mapOf(new Pair<>("m", String.valueOf(minutes))));
        }
        return listItem.resetText;
    }

    public LocaleFormatter(String first, String second, ConnectionKey connectionKey) {
        this.context = first;
        this.cleanupTask = second;
        this.connections = connectionKey;
        this.keepAliveNanos = -1L;
    }

    public LocaleFormatter(ClientBuilder clientBuilder) {
        // Five minutes, 300_000_000_000 ns, the span by which pruneLeakedCalls backdates idle
        // connections.
        this.keepAliveNanos = 5 * 60_000_000_000L;
        this.context = clientBuilder.newQueue();
        this.cleanupTask = new CleanupRunnable(this, AppConstants.clientName + " ConnectionPool", 2);
        this.connections = new ConcurrentLinkedQueue();
    }
}
