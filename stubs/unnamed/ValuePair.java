// Stand-in for Kotlin's Pair as the renamed code builds it: two values, read as fields.
package unnamed;

public class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
