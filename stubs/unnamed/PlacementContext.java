// Stand-in for Compose's Placeable.PlacementScope: places measured children.
package unnamed;

public class PlacementContext {
    public float density = 1f;

    public float toPx(float dp) {
        return dp * density;
    }

    /**
     * Places nothing, unlike Compose's place.
     */
    public static void drawAt(PlacementContext context, MeasuredItem item, int x, int y) {}

    public static void placeWithBlock(PlacementContext context, MeasuredItem item, int x, int y, Object layerBlock, int defaults) {}
}
