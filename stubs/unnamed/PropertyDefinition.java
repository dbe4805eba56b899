// Stand-in for one property of Expo's generated record description.
package unnamed;

public class PropertyDefinition {
    public final String name;
    public final Visibility visibility;
    public final ValuePair[] annotations;
    public final TypeArgument type;
    public final int id;
    public final PropertyAccessor accessor;

    public PropertyDefinition(String name, Visibility visibility, ValuePair[] annotations, TypeArgument type, int id, PropertyAccessor accessor) {
        this.name = name;
        this.visibility = visibility;
        this.annotations = annotations;
        this.type = type;
        this.id = id;
        this.accessor = accessor;
    }
}
