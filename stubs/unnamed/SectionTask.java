// Stand-in for the data transport's task that runs inside a critical section.
package unnamed;

public final class SectionTask implements Runnable {
    public final CriticalSection section;
    public final int kind;

    public SectionTask(CriticalSection section, int kind) {
        this.section = section;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
