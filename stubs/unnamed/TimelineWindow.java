// Stand-in for Media3's Timeline.Window: the window's first and last period.
package unnamed;

public class TimelineWindow {
    public int firstIndex;
    public int lastIndex;
}
