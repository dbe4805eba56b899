// Stand-in for Compose foundation's scroll node: its viewport, its scroll state and content placement.
package unnamed;

public class ScrollingNode {
    public Viewport viewport;
    public Scroller scroller;

    public void placeContent(PlacingScope scope, int slot, int size, long viewportSize, LayoutDirection direction) {}

    public interface Viewport {
        Bounds current();
    }

    public static class Bounds {
        public long size;
    }

    public static class Scroller {
        public ScrollValue state;
    }

    public interface ScrollValue {
        int value();
    }
}
