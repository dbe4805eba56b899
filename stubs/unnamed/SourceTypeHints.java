// Stand-in for the converter hint of an image source property in Expo UI's records.
package unnamed;

public abstract class SourceTypeHints {
    public static final Object DEFAULT = null;
}
