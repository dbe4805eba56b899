// Stand-in for Compose's SnapshotStateList state record.
package unnamed;

public class ListRecord {
    public int version;
    public VectorSnapshot snapshot;
}
