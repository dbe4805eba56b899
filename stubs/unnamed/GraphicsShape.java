// Stand-in for Compose's internal, renamed: a Shape.
package unnamed;

public interface GraphicsShape {}
