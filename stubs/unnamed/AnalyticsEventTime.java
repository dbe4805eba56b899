// Stand-in for Media3's AnalyticsListener.EventTime: plain declaration, only unreached code uses it.
package unnamed;

public final class AnalyticsEventTime {
}
