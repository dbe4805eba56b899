// Stand-in for the Kotlin runtime's throw helpers.
package unnamed;

import java.io.EOFException;
import java.util.ConcurrentModificationException;

public abstract class ConcurrentModifications {
    public static void raise() {
        throw new ConcurrentModificationException();
    }

    public static void throwConcurrentModification() {
        raise();
    }

    public static void eof() throws EOFException {
        throw new EOFException();
    }
}
