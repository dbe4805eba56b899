// Stand-in for Expo's generated record description, under its other name.
package unnamed;

public class de6 extends ClassDescriptor {
    public de6(Class<?> type, TypeToken[] annotations, PropertyDefinition[] properties, PropertyMeta[] slots) {
        super(type, annotations, properties, slots);
    }
}
