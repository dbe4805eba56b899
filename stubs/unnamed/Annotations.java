// Stand-in for the empty annotation list of Expo's generated record descriptions, under its other name.
package unnamed;

public abstract class Annotations {
    public static final TypeToken[] DEFAULT = new TypeToken[0];
}
