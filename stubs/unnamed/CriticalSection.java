// Stand-in for the data transport's synchronization guard: runs a task inside its critical
// section.
package unnamed;

public interface CriticalSection {
    void runCritical(Runnable task);
}
