// Stand-in for Guava's AbstractFuture.AtomicHelper.
package unnamed;

public abstract class AtomicHelper {
    public abstract ListenerNode takeHandle(AtomicFuture future);

    public abstract WaiterNode takeState(AtomicFuture future);

    public abstract void setNext(WaiterNode waiter, WaiterNode next);

    public abstract void setThread(WaiterNode waiter, Thread thread);

    public abstract boolean casHandle(AtomicFuture future, ListenerNode expected, ListenerNode update);

    public abstract boolean casValue(AtomicFuture future, Object expected, Object update);

    public abstract boolean casState(AtomicFuture future, WaiterNode expected, WaiterNode update);
}
