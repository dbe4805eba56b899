// Stand-in for Media3's MediaPeriodId; the two files read its members under two names each.
package unnamed;

public class TimelinePosition {
    public final Object uid;
    public final Object key;
    public final long sequence;
    public final int groupIndex;
    public final int indexInGroup;
    public final int itemIndex;
    public final int nextGroupIndex;

    public TimelinePosition(long sequence, Object uid) {
        this(uid, sequence, -1, -1, -1);
    }

    public TimelinePosition(Object uid, long sequence, int nextGroupIndex) {
        this(uid, sequence, -1, -1, nextGroupIndex);
    }

    public TimelinePosition(Object uid, long sequence, int groupIndex, int indexInGroup, int nextGroupIndex) {
        this.uid = uid;
        this.key = uid;
        this.sequence = sequence;
        this.groupIndex = groupIndex;
        this.indexInGroup = indexInGroup;
        this.itemIndex = indexInGroup;
        this.nextGroupIndex = nextGroupIndex;
    }

    public boolean isCurrent() {
        return groupIndex != -1;
    }

    public boolean inGroup() {
        return isCurrent();
    }
}
