// Stand-in for Media3's AnalyticsListener.EventTime: the timeline, window index and period of an event.
package unnamed;

public class TimelineUpdate {
    public Timeline timeline;
    public int index;
    public TimelinePosition position;
}
