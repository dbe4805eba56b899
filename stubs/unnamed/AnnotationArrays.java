// Stand-in for the empty annotation list of Expo's generated record descriptions.
package unnamed;

public abstract class AnnotationArrays {
    public static final TypeToken[] DEFAULT = new TypeToken[0];
}
