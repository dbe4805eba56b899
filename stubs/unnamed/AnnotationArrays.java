// Stand-in for the empty annotation list of Expo's generated record descriptions.
package unnamed;

public abstract class AnnotationArrays {
    public static final ft4[] DEFAULT = new ft4[0];
}
