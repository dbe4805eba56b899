// Stand-in for a Compose modifier node that another node delegates to.
package unnamed;

public interface AnchorNode {}
