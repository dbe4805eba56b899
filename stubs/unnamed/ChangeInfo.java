// Stand-in for RecyclerView's internal, renamed: DefaultItemAnimator's ChangeInfo.
package unnamed;

public class ChangeInfo {
    public ViewHolder oldHolder;
    public ViewHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
