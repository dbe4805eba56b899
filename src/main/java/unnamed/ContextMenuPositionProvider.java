package unnamed;

public final class ContextMenuPositionProvider implements b19 {
  public final f19 state;
  public final long offset;

  public ContextMenuPositionProvider(final f19 state, final long offset) {
    this.state = state;
    this.offset = offset;
  }
  @Override
  public final a19 R() {
    return hn3.i(this.state);
  }
  @Override
  public final long l(final lt4 $this$contextMenuPositionProvider) {
    // With no placed anchor, the error is logged and the position is 0. An anchor whose p() is
    // false also yields 0.
    final lt4 renderedAnchor = (lt4)this.state.r.getValue();
    if (renderedAnchor != null) {
      if (!renderedAnchor.p()) return 0L;
      return $this$contextMenuPositionProvider.I(renderedAnchor.s(this.offset));
    } else {
      j94.d("Tried to open context menu before the anchor was placed.");
      ey1.b();
      return 0L;
    }
  }
  @Override
  public final gg7 o(final lt4 $this$contextMenuPositionProvider) {
    // The same offset as l(), paired with 0L.
    return r22.e(l($this$contextMenuPositionProvider), 0L);
  }
}
