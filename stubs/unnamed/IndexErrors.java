// Stand-in for the thrower of index errors.
package unnamed;

public abstract class IndexErrors {
    public static void failWithSize(int size, StringBuilder message) {
        throw new IndexOutOfBoundsException(message.append(size).toString());
    }
}
