// Stand-in for the data transport's work scheduler.
package unnamed;

public interface RetryScheduler {
    void schedule(UploadTarget target, int attempt, boolean force);
}
