// Stand-in for RecyclerView's internal, renamed: DefaultItemAnimator's MoveInfo.
package unnamed;

public class MoveInfo {
    public ViewHolder a;
    public int b;
    public int c;
    public int d;
    public int e;
}
