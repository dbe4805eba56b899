// Stand-in for Compose's Placeable, under its other name.
package unnamed;

public class PlacedItem extends MeasuredItem {}
