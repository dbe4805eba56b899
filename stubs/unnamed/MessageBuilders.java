// Stand-in for the message builder helper of index errors.
package unnamed;

public abstract class MessageBuilders {
    public static StringBuilder withValue(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
