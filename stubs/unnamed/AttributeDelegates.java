// Stand-in for the delegated semantics properties of Compose's SemanticsProperties.
package unnamed;

public abstract class AttributeDelegates {
    public static final PropertyRef[] properties = new PropertyRef[0];
}
