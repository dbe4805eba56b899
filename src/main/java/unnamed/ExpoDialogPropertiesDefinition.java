/*
 * Describes the four boolean properties of ExpoDialogProperties to a record-style property layer
 * and reads or writes them by numeric id. The static block builds one PropertyDefinition per
 * property, each tagged with a Field annotation, given an id from 0 to 3 and this class as its
 * accessor. The ClassDescriptor wraps these definitions together with a record annotation. Get and
 * set dispatch on the same ids, so the ids in the definitions and in both if-chains must stay in
 * step.
 */
package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.ui.ExpoDialogProperties;

public final class ExpoDialogPropertiesDefinition implements PropertyAccessor {

    public static final ClassDescriptor DEFINITION;

    static {
        ExpoDialogPropertiesDefinition accessor = new ExpoDialogPropertiesDefinition();
        PropertyDefinition[] properties = new PropertyDefinition[4];
        EmptyMap noArgs;
        // The single EmptyMap instance serves as the empty argument map for the record annotation
        // and every field annotation below.
        ValuePair[] recordAnnotations = {new ValuePair(RecordAnnotation.class, noArgs = EmptyMap.INSTANCE)};
        ValuePair[] fieldAnnotations = {new ValuePair(Field.class, noArgs)};
        TypeArgument booleanType = TypeFactory.booleanType;
        Visibility visibility = Visibility.PUBLIC;
        properties[0] = new PropertyDefinition("dismissOnBackPress", visibility, fieldAnnotations, booleanType, 0, accessor);
        ValuePair[] fieldAnnotations2 = {new ValuePair(Field.class, noArgs)};
        properties[1] = new PropertyDefinition("dismissOnClickOutside", visibility, fieldAnnotations2, booleanType, 1, accessor);
        ValuePair[] fieldAnnotations3 = {new ValuePair(Field.class, noArgs)};
        properties[2] = new PropertyDefinition("usePlatformDefaultWidth", visibility, fieldAnnotations3, booleanType, 2, accessor);
        ValuePair[] fieldAnnotations4 = {new ValuePair(Field.class, noArgs)};
        properties[3] = new PropertyDefinition("decorFitsSystemWindows", visibility, fieldAnnotations4, booleanType, 3, accessor);
        // Eight PropertyMeta slots are allocated, twice the number of properties.
        PropertyMeta[] slots = {new PropertyMeta(), new PropertyMeta(), new PropertyMeta(), new PropertyMeta(),
                new PropertyMeta(), new PropertyMeta(), new PropertyMeta(), new PropertyMeta()};
        DEFINITION = new ClassDescriptor(ExpoDialogProperties.class, recordAnnotations, properties, slots);
    }

    @Override
    public final Object __pika$PropertyGet(Object instance, int id) {
        // Each getter result is boxed; an id outside 0 to 3 is logged as unknown and yields null.
        if (id == 0) {
            return Boolean.valueOf(((ExpoDialogProperties) instance).getDismissOnBackPress());
        } else if (id == 1) {
            return Boolean.valueOf(((ExpoDialogProperties) instance).getDismissOnClickOutside());
        } else if (id == 2) {
            return Boolean.valueOf(((ExpoDialogProperties) instance).getUsePlatformDefaultWidth());
        } else if (id == 3) {
            return Boolean.valueOf(((ExpoDialogProperties) instance).getDecorFitsSystemWindows());
        } else {
            LogUtil.unknownProperty(String.valueOf(id));
            return null;
        }
    }

    @Override
    public final void __pika$PropertySet(Object instance, int id, Object value) {
        // The value must be a non-null Boolean, or the cast or unboxing throws; fields are written
        // directly, and an unknown id is only logged and leaves the instance unchanged.
        if (id == 0) {
            ((ExpoDialogProperties) instance).dismissOnBackPress = ((Boolean) value).booleanValue();
        } else if (id == 1) {
            ((ExpoDialogProperties) instance).dismissOnClickOutside = ((Boolean) value).booleanValue();
        } else if (id == 2) {
            ((ExpoDialogProperties) instance).usePlatformDefaultWidth = ((Boolean) value).booleanValue();
        } else if (id == 3) {
            ((ExpoDialogProperties) instance).decorFitsSystemWindows = ((Boolean) value).booleanValue();
        } else {
            LogUtil.unknownProperty(String.valueOf(id));
        }
    }
}
