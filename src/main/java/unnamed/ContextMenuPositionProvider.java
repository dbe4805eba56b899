package unnamed;

public final class ContextMenuPositionProvider implements TextContextMenuDataProvider {
  public final ContextMenuState state;
  public final long offset;

  public ContextMenuPositionProvider(final ContextMenuState state, final long offset) {
    this.state = state;
    this.offset = offset;
  }
  @Override
  public final TextContextMenuData data() {
    return TextContextMenuDataModifierKt.collectTextContextMenuData(this.state);
  }
  @Override
  public final long position(final LayoutCoordinates destinationCoordinates) {
    // With no placed anchor, the error is logged and the position is 0. An anchor whose isAttached() is
    // false also yields 0.
    final LayoutCoordinates renderedAnchor = (LayoutCoordinates)this.state.renderedAnchor.getValue();
    if (renderedAnchor != null) {
      if (!renderedAnchor.isAttached()) return 0L;
      return destinationCoordinates.windowToLocal(renderedAnchor.localToWindow(this.offset));
    } else {
      ErrorLog.error("Tried to open context menu before the anchor was placed.");
      PostErrorHook.run();
      return 0L;
    }
  }
  @Override
  public final OffsetPair contextMenuAnchorBounds(final LayoutCoordinates destinationCoordinates) {
    // The same offset as position(), paired with 0L.
    return OffsetPairs.of(position(destinationCoordinates), 0L);
  }
}
