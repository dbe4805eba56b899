// Stand-in for a view that takes touch events.
package unnamed;

public interface TouchTarget {}
