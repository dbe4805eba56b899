// Stand-in for Expo's generated record description: the class, its annotations and its properties.
package unnamed;

public class ClassDescriptor {
    public final Class<?> type;
    public final ValuePair[] annotations;
    public final PropertyDefinition[] properties;
    public final PropertyMeta[] slots;

    public ClassDescriptor(Class<?> type, ValuePair[] annotations, PropertyDefinition[] properties, PropertyMeta[] slots) {
        this.type = type;
        this.annotations = annotations;
        this.properties = properties;
        this.slots = slots;
    }
}
