// Stand-in for the Kotlin runtime's KotlinNothingValueException throw, renamed.
package unnamed;

public final class Failures {
    public static void unreachable() {
        throw new IllegalStateException();
    }
}
