// Stand-in for Media3's MediaMetricsListener, told when a playback session starts.
package unnamed;

public class SessionListener {
    public String sessionId;
    public Object metricsBuilder;

    public void resetSession() {}

    public void updateTimeline(Timeline timeline, TimelinePosition position) {}
}
