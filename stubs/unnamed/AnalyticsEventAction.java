// Stand-in for Media3's analytics event lambda: plain declaration, only unreached code uses it.
package unnamed;

public final class AnalyticsEventAction {
    public AnalyticsEventAction(AnalyticsEventTime eventTime, Object value, int kind) {
    }
}
