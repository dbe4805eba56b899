// Stand-in for Compose's internal, renamed: Painter, with its intrinsic size packed in a long.
package unnamed;

public interface Painter {
    long getIntrinsicSize();
}
