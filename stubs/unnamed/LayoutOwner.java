// Stand-in for a Compose graphics layer's owner, as a layout's draw block takes it.
package unnamed;

public interface LayoutOwner {}
