// Stand-in for Compose's internal, renamed: LayoutCoordinates.
package unnamed;

public interface LayoutCoordinates {
    boolean p();

    long s(long relativeToLocal);

    long I(long localToWindow);
}
