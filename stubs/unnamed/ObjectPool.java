// Stand-in for the pool that released objects go back to (Pools.Pool).
package unnamed;

public interface ObjectPool {
    boolean release(Object instance);
}
