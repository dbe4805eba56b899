// Stand-in for Okio's AsyncTimeout: plain declaration, only unreached code uses it.
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class AsyncTimeout {
    public static TimeoutHeap queue = new TimeoutHeap();
    public static AsyncTimeout idleSentinel;
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    /**
     * Left at zero here, whereas Okio sets the idle timeout to 60 seconds.
     */
    public static long IDLE_TIMEOUT_MILLIS;
    public static long IDLE_TIMEOUT_NANOS;
    public long timeoutAt;
    public int index;
    public int state;

    public long deadlineNanoTime() {
        return timeoutAt;
    }
}
