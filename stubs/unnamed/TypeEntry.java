// Stand-in for Kotlin's Pair, under its other name.
package unnamed;

public class TypeEntry extends TypeToken {
    public TypeEntry(Object first, Object second) {
        super(first, second);
    }
}
