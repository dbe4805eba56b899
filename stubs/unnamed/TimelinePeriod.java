// Stand-in for Media3's Timeline.Period.
package unnamed;

public class TimelinePeriod {
    public int windowIndex;
    public int index;
    public long offset;

    public long getGroupTime(int groupIndex) {
        return 0L;
    }
}
