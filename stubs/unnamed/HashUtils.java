// Stand-in for the hash combining step that generated hashCode methods use.
package unnamed;

public abstract class HashUtils {
    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
