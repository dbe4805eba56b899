// Stand-in for Compose's internal, renamed: a context menu's state, holding the rendered anchor.
package unnamed;

public class ContextMenuState {
    public MutableValue renderedAnchor;
}
