// Stand-in for the object whose suspending awaitRange a callback resumes.
package unnamed;

public interface SuspendTarget {
    Object awaitRange(long start, long end, ContinuationFrame continuation);
}
