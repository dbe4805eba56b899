// Stand-in for Compose's semantics property keys.
package unnamed;

public abstract class AttributeKeys {
    public static final Object STRING_ATTRIBUTE = new Object();
}
