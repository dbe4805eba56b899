package unnamed;

/**
 * Holds a single attribute id, so that attribute is at index 0.
 */
public abstract class ResourceIds {
    // Styleable attribute ids.
    public static final int[] attrIds = {2130969091};
}
