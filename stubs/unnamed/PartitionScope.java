// Stand-in for the scope shared by the items of one partition.
package unnamed;

public class PartitionScope {
    public final Owner owner;
    public final Strategy strategy;

    public PartitionScope(Owner owner, Strategy strategy) {
        this.owner = owner;
        this.strategy = strategy;
    }
}
