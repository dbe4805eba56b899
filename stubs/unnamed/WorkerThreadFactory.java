// Stand-in for a named thread factory: the widget render thread.
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class WorkerThreadFactory implements ThreadFactory {
    public final int kind;

    public WorkerThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "usage-widgets-" + kind);
        thread.setDaemon(true);
        return thread;
    }
}
