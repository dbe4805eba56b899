// Stand-in for RecyclerView's internal, renamed: RecyclerView's DefaultItemAnimator, with its lists and durations.
package unnamed;

import java.util.ArrayList;

public class DefaultItemAnimator {
    public long c;
    public long e;
    public long f;
    public final ArrayList l = new ArrayList();
    public final ArrayList m = new ArrayList();
    public final ArrayList n = new ArrayList();
    public final ArrayList o = new ArrayList();
    public final ArrayList p = new ArrayList();
    public final ArrayList r = new ArrayList();
    public final ArrayList pendingRemovals = new ArrayList();
    public final ArrayList pendingAdditions = new ArrayList();

    public void dispatchFinished(ViewHolder holder) {}

    public void checkDone() {}
}
