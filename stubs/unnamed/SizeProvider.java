// Stand-in for a Compose size provider and Compose's SnapPosition (position; kind 16 is SnapPosition.Start): plain declaration, only unreached code uses it.
package unnamed;

public interface SizeProvider {
    long getSize();

    int position(int layoutSize, int itemSize, int beforeContentPadding, int afterContentPadding, int itemIndex, int itemCount);
}
