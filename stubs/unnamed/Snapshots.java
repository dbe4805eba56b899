// Stand-in for Compose's snapshot system.
package unnamed;

public abstract class Snapshots {
    public static final Object writeLock = new Object();

    public static Object readable(ListRecord record) {
        return record;
    }

    public static SnapshotHandle currentSnapshot() {
        return new SnapshotHandle();
    }

    public static Object writableRecord(ListRecord record, StateList state, SnapshotHandle snapshot) {
        return record;
    }

    public static void endWrite(SnapshotHandle snapshot, StateList state) {}
}
