/*
 * Tracks a window index, plus an optional in-group position, within a changing Timeline.
 * shouldSkip decides whether an update lies beyond this cursor, by sequence, then by key order in
 * the timeline, then by group and item index. updatePosition remaps the index after the timeline
 * is replaced and reports whether the cursor is still valid.
 */
package unnamed;

public final class TimelineCursor {
    public final TimelineTracker tracker;
    public final String id;
    public int index;
    public boolean finished;
    public long sequence;
    public TimelinePosition position;
    public boolean buffered;

    public TimelineCursor(TimelineTracker tracker, String id, int index, TimelinePosition timelinePosition) {
        super();
        this.tracker = tracker;
        this.id = id;
        this.index = index;
        // -1 marks a cursor built without a position. shouldSkip then never skips updates that
        // carry a position.
        this.sequence = (timelinePosition == null ? -1L : timelinePosition.sequence);
        // The position is kept only when it lies inside a group. Otherwise position stays null
        // while sequence is still recorded.
        if (timelinePosition != null && timelinePosition.inGroup()) {
            this.position = timelinePosition;
        }

    }

    public final boolean shouldSkip(TimelineUpdate timelineUpdate) {
        if (timelineUpdate.position == null) {
            // An update without a position is skipped when it targets a different window index.
            return this.index != timelineUpdate.index;
        } else if (this.sequence == -1L) {
            return false;
        } else {
            TimelinePosition timelinePosition = timelineUpdate.position;
            // An update from a later sequence than this cursor's is always skipped.
            if (timelinePosition.sequence > this.sequence) {
                return true;
            } else {
                Timeline timeline = timelineUpdate.timeline;
                TimelinePosition timelinePosition2 = this.position;
                if (timelinePosition2 == null) {
                    return false;
                } else {
                    int anchorGroup = timelinePosition2.groupIndex;
                    int updateKeyIndex = timeline.indexOf(timelinePosition.key);
                    int anchorKeyIndex = timeline.indexOf(timelinePosition2.key);
                    // Once the sequence is no later, order is decided as follows. An update from
                    // an earlier sequence than the anchor is not skipped. An update keyed earlier
                    // in the timeline is not skipped, and one keyed later is skipped.
                    if (timelinePosition.sequence < timelinePosition2.sequence) {
                        return false;
                    } else if (updateKeyIndex < anchorKeyIndex) {
                        return false;
                    } else {
                        if (updateKeyIndex > anchorKeyIndex) {
                            return true;
                        } else {
                            if (timelinePosition.inGroup()) {
                                // For the same key, groups are compared first and then items. With
                                // the anchor at group 2 item 1, an update at group 2 item 3 is
                                // skipped, while group 1 item 5 is not.
                                return timelinePosition.groupIndex > anchorGroup || timelinePosition.groupIndex == anchorGroup && timelinePosition.itemIndex > timelinePosition2.itemIndex;
                            } else {
                                // An update outside a group is skipped when it has no next group
                                // (-1) or when that next group comes after the anchor's group.
                                return timelinePosition.nextGroupIndex == -1 || timelinePosition.nextGroupIndex > anchorGroup;
                            }
                        }
                    }
                }
            }
        }
    }

    public final boolean updatePosition(Timeline timeline, Timeline timeline2) {
        int i = this.index;
        if (i < timeline.windowCount()) {
            TimelineTracker timelineTracker = this.tracker;
            // historyBuffer is a scratch window shared through the tracker and overwritten by
            // getWindow. Its bounds are therefore copied out right away.
            TimelineWindow historyBuffer = timelineTracker.historyBuffer;
            timeline.getWindow(i, historyBuffer);
            int m = historyBuffer.firstIndex;
            int n = historyBuffer.lastIndex;

            // Stays -1 unless one of the window's entries is found in the new timeline
            i = -1;
            // Scans the old window's entries in order and adopts the window of the first uid also
            // found in the new timeline. For example, if entry 2 is missing and entry 3 sits at
            // index 5 of the new timeline with windowIndex 4, the cursor moves to window 4.
            for (int l = m; l <= n; ++l) {
                Object uid = timeline.uidAt(l);
                int i2 = timeline2.indexOf(uid);
                if (i2 != -1) {
                    i = timeline2.getPeriod(i2, timelineTracker.period, false).windowIndex;
                    break;
                }
            }
        } else if (i >= timeline2.windowCount()) {
            i = -1;
        }

        this.index = i;
        // Valid only when a window index was found and, if an anchor position exists, its key is
        // still present in the new timeline.
        return i != -1 && (this.position == null || timeline2.indexOf(this.position.key) != -1);
    }
}
