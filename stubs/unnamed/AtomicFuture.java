// Stand-in for Guava's AbstractFuture, whose fields the atomic helpers update.
package unnamed;

public abstract class AtomicFuture {}
