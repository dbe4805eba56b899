// Stand-in for the thrower of Kotlin's empty-collection error.
package unnamed;

import java.util.NoSuchElementException;

public final class EmptyErrors {
    private EmptyErrors() {
    }

    public static void throwEmpty() {
        throw new NoSuchElementException();
    }
}
