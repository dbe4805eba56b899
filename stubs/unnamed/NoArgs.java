// Stand-in for Kotlin's empty map, under its other name.
package unnamed;

public class NoArgs extends FieldKey {
    public static final NoArgs INSTANCE = new NoArgs();
}
