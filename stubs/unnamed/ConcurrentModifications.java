// Stand-in for the Kotlin runtime's throw helpers.
package unnamed;

import java.io.EOFException;
import java.util.ConcurrentModificationException;

public class ConcurrentModifications extends AppTerminator {
    public final int kind;

    public ConcurrentModifications(int kind) {
        this.kind = kind;
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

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
