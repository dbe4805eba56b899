// Stand-in for Expo's generated record description, under its other name.
package unnamed;

public class RecordDefinition extends ClassDescriptor {
    public RecordDefinition(Class<?> type, TypeToken[] annotations, PropertyDefinition[] properties, PropertyMeta[] slots) {
        super(type, annotations, properties, slots);
    }
}
