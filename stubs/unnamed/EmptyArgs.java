// Stand-in for Kotlin's empty map, under its other name.
package unnamed;

public class EmptyArgs extends FieldKey {
    public static final EmptyArgs INSTANCE = new EmptyArgs();
}
