// Stand-in for Compose's internal, renamed: LayoutCoordinates.
package unnamed;

public interface LayoutCoordinates {
    boolean isAttached();

    long s(long relativeToLocal);

    long I(long localToWindow);
}
