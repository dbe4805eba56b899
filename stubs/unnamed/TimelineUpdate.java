// Stand-in for Media3's AnalyticsListener.EventTime: the timeline, window index and period of an event.
// The UI files pass Compose's composer (Composer) under this name too.
package unnamed;

public class TimelineUpdate implements Composer {
    public Timeline timeline;
    public int index;
    public TimelinePosition position;
}
