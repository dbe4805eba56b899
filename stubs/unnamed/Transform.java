// Stand-in for a function object chosen by kind.
package unnamed;

public class Transform {
    public final int kind;

    public Transform(int kind) {
        this.kind = kind;
    }
}
