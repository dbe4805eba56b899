// Stand-in for Compose's internal, renamed: LayoutCoordinates.
package unnamed;

public interface LayoutCoordinates {
    boolean isAttached();

    long localToWindow(long relativeToLocal);

    long windowToLocal(long relativeToWindow);
}
