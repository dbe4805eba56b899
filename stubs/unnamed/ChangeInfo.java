// Stand-in for RecyclerView's internal, renamed: DefaultItemAnimator's ChangeInfo.
package unnamed;

public class ChangeInfo {
    public ViewHolder a;
    public ViewHolder b;
    public int c;
    public int d;
    public int e;
    public int f;
}
