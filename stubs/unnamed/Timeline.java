// Stand-in for Media3's Timeline.
package unnamed;

public class Timeline {
    public static final Timeline EMPTY = new Timeline();

    public int windowCount() {
        return 0;
    }

    public int indexOf(Object uid) {
        return -1;
    }

    public Object uidAt(int index) {
        return null;
    }

    /**
     * Returns the window unfilled, unlike Media3, which fills it first.
     */
    public TimelineWindow getWindow(int index, TimelineWindow window) {
        return window;
    }

    public TimelinePeriod getPeriod(int index, TimelinePeriod period, boolean setIds) {
        return period;
    }

    public TimelinePeriod getPeriod(Object uid, TimelinePeriod period) {
        return period;
    }

    public boolean isJoined() {
        return windowCount() == 0;
    }
}
