// Stand-in for Okio's AsyncTimeout: plain declaration, only unreached code uses it.
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class AsyncTimeout {
    public static TimeoutHeap h = new TimeoutHeap();
    public static AsyncTimeout i;
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition k = lock.newCondition();
    public static long l;
    public static long m;
    public long g;
    public int f;
    public int e;

    public long c() {
        return g;
    }
}
