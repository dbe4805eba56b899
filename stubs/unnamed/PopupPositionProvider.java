// Stand-in for Compose's internal, renamed: a context menu's popup position provider.
package unnamed;

public interface PopupPositionProvider {
    AnchorAlignment R();

    long l(LayoutCoordinates coordinates);

    OffsetPair o(LayoutCoordinates coordinates);
}
