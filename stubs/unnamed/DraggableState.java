// Stand-in for Compose's internal, renamed: the state of a draggable.
package unnamed;

public class DraggableState {}
