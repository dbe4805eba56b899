// Stand-in for Media3's DefaultAnalyticsCollector: plain declaration, only unreached code uses it.
package unnamed;

public final class AnalyticsDispatcher {
    public PeriodTracker periodTracker;

    public AnalyticsEventTime createEventTime(MediaPeriodKey periodId) {
        return null;
    }

    public void sendEvent(AnalyticsEventTime eventTime, int eventFlag, AnalyticsEventAction action) {
    }
}
