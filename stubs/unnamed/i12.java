// Stand-in for RecyclerView's internal, renamed: DefaultItemAnimator's ChangeInfo.
package unnamed;

public class i12 {
    public dh7 a;
    public dh7 b;
    public int c;
    public int d;
    public int e;
    public int f;
}
