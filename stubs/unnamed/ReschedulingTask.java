// Stand-in for the data transport's task that schedules an upload again.
package unnamed;

public final class ReschedulingTask implements Runnable {
    public final int attempt;
    public final UploadRunner runner;
    public final UploadTarget target;

    public ReschedulingTask(int attempt, UploadRunner runner, UploadTarget target) {
        this.attempt = attempt;
        this.runner = runner;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
