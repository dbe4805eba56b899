// Stand-in for RecyclerView's internal, renamed: DefaultItemAnimator's MoveInfo.
package unnamed;

public class MoveInfo {
    public ViewHolder holder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
