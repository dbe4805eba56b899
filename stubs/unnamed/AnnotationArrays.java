// Stand-in for the empty annotation list of Expo's generated record descriptions.
package unnamed;

public abstract class AnnotationArrays {
    public static final ValuePair[] DEFAULT = new ValuePair[0];
}
