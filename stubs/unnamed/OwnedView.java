// Stand-in for Compose's Owner, a view that hosts a composition.
package unnamed;

public interface OwnedView {}
