// Stand-in for the interface that splits a batch into partition items.
package unnamed;

public interface Partitioner {
    PartitionResult partition(int partitionID, Batch batch, int[] takenSymbols);
}
