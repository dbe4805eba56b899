// Stand-in for Glide's FactoryPools.Poolable.
package unnamed;

public interface Verifiable {
    StateChecker getStateChecker();
}
