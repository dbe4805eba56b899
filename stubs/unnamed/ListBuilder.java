// Stand-in for Guava's ImmutableList.Builder.
package unnamed;

public class ListBuilder {
    public final PartitionResult items = new PartitionResult();

    public ListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    /**
     * Returns the builder's own list, not an immutable copy as Guava's builder does.
     */
    public PartitionResult build() {
        return items;
    }
}
