// Stand-in for Compose's Placeable.PlacementScope, under its other name.
package unnamed;

public class PlacingScope extends PlacementContext {
    public static void place(PlacingScope scope, MeasuredItem item, int x, int y) {}
}
