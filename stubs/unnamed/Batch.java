// Stand-in for a batch of items to partition.
package unnamed;

public class Batch {
    public int size;
}
