// Stand-in for one item of a partition.
package unnamed;

public class PartitionItem {
    public PartitionItem(int partitionID, Batch batch, int index, Strategy strategy, int symbolCount, boolean ordered, PartitionScope scope, int weight) {}
}
