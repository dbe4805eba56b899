/*
 * Property accessor for PullToRefreshIndicatorProps that reads and writes its three fields by
 * integer id instead of by name. The ids 0, 1 and 2 map to color, containerColor and modifiers in
 * both the getter and the setter. A static initializer builds the ClassDescriptor that lists those
 * same three properties, with their annotations and types, and binds each one to this accessor
 * under its id. Unknown ids are passed to LogUtil.report; get then returns null and set changes
 * nothing.
 */
package unnamed;

import android.graphics.Color;

import com.facebook.react.bridge.Dynamic;

import expo.modules.kotlin.records.Field;
import expo.modules.ui.PullToRefreshIndicatorProps;

import java.util.List;
import java.util.Map;

public final class PullToRefreshIndicatorPropsDescriptor implements PropertyAccessor {
    /**
     * Built once, when the class initializes, and holds the only metadata for this record type.
     */
    public static final ClassDescriptor descriptor;

    @Override
    public Object __pika$PropertyGet(Object instance, int propId) {
        if (propId != 0) {
            if (propId != 1) {
                if (propId == 2) {
                    return ((PullToRefreshIndicatorProps) instance).getModifiers();
                }
                // The unknown id is reported as its decimal string.
                LogUtil
                    .report(String.valueOf(propId));
                return null;
            }
            return ((PullToRefreshIndicatorProps) instance).getContainerColor();
        }

        return ((PullToRefreshIndicatorProps) instance).getColor();
    }

    @Override
    public void __pika$PropertySet(Object instance, int propId, Object value) {
        if (propId != 0) {
            if (propId != 1) {
                if (propId != 2) {
                    LogUtil
                        .report(String.valueOf(propId));
                } else {
                    ((PullToRefreshIndicatorProps) instance).modifiers = (List) value;
                }
            } else {
                ((PullToRefreshIndicatorProps) instance).containerColor = (Color) value;
            }
        } else {
            ((PullToRefreshIndicatorProps) instance).color = (Color) value;
        }
    }

    static {
        // One accessor instance serves all three property definitions.
        PullToRefreshIndicatorPropsDescriptor accessor = new PullToRefreshIndicatorPropsDescriptor();
        PropertyDefinition[] properties = new PropertyDefinition[3];
        EmptyMap noArguments;
        // The same empty argument map is reused for the class annotation and for every field
        // annotation.
        ValuePair[] classAnnotations = {new ValuePair(RecordAnnotation.class, noArguments = EmptyMap.INSTANCE)};
        ValuePair[] colorAnnotations = {new ValuePair(Field.class, noArguments)};
        // color and containerColor get identical types, each built from Color.class with the flag
        // true.
        TypeArgument colorType = TypeFactory.colorType(Color.class, true, null);
        Visibility visibility = Visibility.PUBLIC;
        // The fifth argument, 0, is the id that the getter and setter switch on, so it must stay
        // in step with their cases.
        properties[0] = new PropertyDefinition("color", visibility, colorAnnotations, colorType, 0, accessor);
        ValuePair[] containerColorAnnotations = {new ValuePair(Field.class, noArguments)};
        TypeArgument containerColorType = TypeFactory.colorType(Color.class, true, null);
        properties[1] = new PropertyDefinition("containerColor", visibility, containerColorAnnotations, containerColorType, 1, accessor);
        ValuePair[] modifiersAnnotations = {new ValuePair(Field.class, noArguments)};
        Class<Map> mapClass = Map.class;
        Class<List> listClass = List.class;
        // The Dynamic element type is built by the same factory but with the flag false, unlike
        // the color types.
        TypeArgument dynamicType = TypeFactory.colorType(Dynamic.class, false, null);
        // List<Map<String, Dynamic>>
        TypeArgument modifiersType = TypeFactory.parameterizedType(
            listClass,
            false,
            Collections2.listOf(new TypeArgument[]{
                TypeFactory.parameterizedType(
                    mapClass,
                    false,
                    Collections2.listOf(new TypeArgument[]{TypeFactory.stringType, dynamicType})
                )
            })
        );
        // The modifiers property is registered under id 2, matching the getter and setter cases.
        properties[2] = new PropertyDefinition("modifiers", visibility, modifiersAnnotations, modifiersType, 2, accessor);
        PropertyMeta[] metas = {
            new PropertyMeta(),
            new PropertyMeta(),
            new PropertyMeta(),
            new PropertyMeta(),
            new PropertyMeta(),
            new PropertyMeta(),
            new PropertyMeta()
        };
        // The descriptor ties the record class and its RecordAnnotation to the three properties
        // and the seven default PropertyMeta entries.
        descriptor =
            new ClassDescriptor(
                PullToRefreshIndicatorProps.class,
                classAnnotations,
                properties,
                metas
            );
    }
}
