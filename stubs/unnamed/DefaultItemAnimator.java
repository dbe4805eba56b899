// Stand-in for RecyclerView's internal, renamed: RecyclerView's DefaultItemAnimator, with its lists and durations.
package unnamed;

import java.util.ArrayList;

public class DefaultItemAnimator {
    /**
     * Start at 0, not RecyclerView's 120 ms (add) and 250 ms (move, change).
     */
    public long addDuration;
    public long moveDuration;
    public long changeDuration;
    public final ArrayList additionsList = new ArrayList();
    public final ArrayList movesList = new ArrayList();
    public final ArrayList changesList = new ArrayList();
    public final ArrayList addAnimations = new ArrayList();
    public final ArrayList moveAnimations = new ArrayList();
    public final ArrayList changeAnimations = new ArrayList();
    public final ArrayList pendingRemovals = new ArrayList();
    public final ArrayList pendingAdditions = new ArrayList();

    public void dispatchFinished(ViewHolder holder) {}

    public void checkDone() {}
}
