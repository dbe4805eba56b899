// Stand-in for a Compose graphics layer's owner, under its other name.
package unnamed;

public interface ShapeStyle extends LayoutOwner {}
