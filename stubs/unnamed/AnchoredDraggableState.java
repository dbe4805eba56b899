// Stand-in for Compose's internal, renamed: material3 AnchoredDraggableState.
package unnamed;

public class AnchoredDraggableState {}
