// Stand-in for Guava's ImmutableList.builder().
package unnamed;

public abstract class Lists {
    public static ListBuilder builder() {
        return new ListBuilder();
    }
}
