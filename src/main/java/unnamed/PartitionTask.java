/*
 * Turns one batch into a list with one PartitionItem per batch position, for the partition named
 * by partitionID. All items from a call share a single PartitionScope built from owner and
 * strategy, and carry that partition's weight.
 */
package unnamed;

public final class PartitionTask implements Partitioner {
  public final Owner owner;
  public final Strategy strategy;
  public final boolean ordered;
  public final int[] weights;

  public PartitionTask(Owner owner, Strategy strategy, boolean ordered, int[] weights) {
    this.owner = owner;
    this.strategy = strategy;
    this.ordered = ordered;
    this.weights = weights;
  }

  @Override
  public final PartitionResult partition(int partitionID, Batch batch, int[] takenSymbols) {
    PartitionScope partitionScope =
        new PartitionScope(this.owner, this.strategy);
    // partitionID must be a valid index into weights, or an ArrayIndexOutOfBoundsException is
    // thrown.
    int p_weight = this.weights[partitionID];

    ListBuilder m =
        Lists.builder();

    // takenSymbols needs at least batch.size entries; entry i becomes the symbol count of item i.
    for (int i = 0; i < batch.size; i++) {
      m.add(
          new PartitionItem(
              partitionID,
              batch,
              /* index= */ i,
              this.strategy,
              /* symbolCount= */ takenSymbols[i],
              this.ordered,
              partitionScope,
              p_weight));
    }
    return m.build();
  }
}
