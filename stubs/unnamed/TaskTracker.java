// Stand-in for a running task's tracker: plain declaration, only unreached code uses it.
package unnamed;

public final class TaskTracker {
    public void onFinished() {
    }
}
