// Stand-in for RecyclerView's internal, renamed: DefaultItemAnimator's MoveInfo.
package unnamed;

public class j12 {
    public dh7 a;
    public int b;
    public int c;
    public int d;
    public int e;
}
