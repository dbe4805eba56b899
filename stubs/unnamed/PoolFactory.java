// Stand-in for Glide's FactoryPools.
package unnamed;

public abstract class PoolFactory {
    public static ObjectPool create(int size, PooledResourceFactory factory) {
        return instance -> false;
    }
}
