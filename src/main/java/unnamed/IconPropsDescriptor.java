/*
 * Static metadata and index-based accessors for six icon props: source, tint, inheritTint, size,
 * contentDescription and modifiers. The static block builds one PropertyDefinition per prop,
 * holding its name, public visibility, default annotations, a PropState-wrapped type and an index,
 * and bundles them with IconProps.class into DESCRIPTOR. The getter and setter dispatch on that
 * same index. The array position, the index given to each PropertyDefinition and the branches of
 * both accessors must stay in step when a prop is added or reordered.
 */
package unnamed;

import android.graphics.Color;

import com.facebook.react.bridge.Dynamic;

import expo.modules.ui.graphics.ImageSource;
import expo.modules.ui.icon.IconProps;

import java.util.List;
import java.util.Map;
import kotlin.collections.ArraysKt;

public final class IconPropsDescriptor implements PropertyAccessor {
    /**
     * Built once when the class initialises; it holds the class annotation list, the six
     * definitions and the PropertyMeta array.
     */
    public static final ClassDescriptor DESCRIPTOR;

    static {
        // A single accessor instance is shared by all six definitions, so every property read or
        // write described here goes through this class.
        IconPropsDescriptor descriptor = new IconPropsDescriptor();
        PropertyDefinition[] definitions = new PropertyDefinition[6];
        ValuePair[] classAnnotations = {new ValuePair(RecordAnnotation.class, EmptyMap.DEFAULT)};
        ValuePair[] annotations = AnnotationArrays.DEFAULT;
        Class<ImageSource> imageSourceClass = ImageSource.class;
        // Each prop type is a PropState of one argument: ImageSource for source, Color for tint,
        // and then the boolean, number and nullable string types for the next three props.
        TypeArgument sourceType = TypeFactory.parameterized(PropState.class, false, ArraysKt.asList(new TypeArgument[]{TypeFactory.typeOf(imageSourceClass, true, SourceTypeHints.DEFAULT)}));
        Visibility visibility = Visibility.PUBLIC;
        PropertyDefinition source = new PropertyDefinition("source", visibility, annotations, sourceType, 0, descriptor);
        TypeArgument tintType = TypeFactory.parameterized(PropState.class, false, ArraysKt.asList(new TypeArgument[]{TypeFactory.typeOf(Color.class, true, null)}));
        PropertyDefinition tint = new PropertyDefinition("tint", visibility, annotations, tintType, 1, descriptor);
        TypeArgument inheritTintType = TypeFactory.parameterized(PropState.class, false, ArraysKt.asList(new TypeArgument[]{TypeFactory.booleanType}));
        PropertyDefinition inheritTint = new PropertyDefinition("inheritTint", visibility, annotations, inheritTintType, 2, descriptor);
        TypeArgument sizeType = TypeFactory.parameterized(PropState.class, false, ArraysKt.asList(new TypeArgument[]{TypeFactory.numberType}));
        PropertyDefinition size = new PropertyDefinition("size", visibility, annotations, sizeType, 3, descriptor);
        TypeArgument contentDescriptionType = TypeFactory.parameterized(PropState.class, false, ArraysKt.asList(new TypeArgument[]{TypeFactory.nullableStringType}));
        PropertyDefinition contentDescription = new PropertyDefinition("contentDescription", visibility, annotations, contentDescriptionType, 4, descriptor);
        Class<Map> mapClass = Map.class;
        Class<List> listClass = List.class;
        Class<PropState> stateClass = PropState.class;
        TypeArgument dynamicType = TypeFactory.typeOf(Dynamic.class, false, null);
        // Modifiers nest three levels: a PropState of a List of Maps from string to Dynamic.
        TypeArgument modifiersType = TypeFactory.parameterized(stateClass, false,
                ArraysKt.asList(new TypeArgument[]{TypeFactory.parameterized(listClass, false, ArraysKt.asList(new TypeArgument[]{TypeFactory.parameterized(mapClass, false, ArraysKt.asList(new TypeArgument[]{TypeFactory.stringType, dynamicType}))}))}));
        PropertyDefinition modifiers = new PropertyDefinition("modifiers", visibility, annotations, modifiersType, 5, descriptor);
        // Array position equals the index given to each PropertyDefinition, from 0 for source
        // through 5 for modifiers.
        definitions[0] = source;
        definitions[1] = tint;
        definitions[2] = inheritTint;
        definitions[3] = size;
        definitions[4] = contentDescription;
        definitions[5] = modifiers;
        PropertyMeta[] metas = {new PropertyMeta(), new PropertyMeta(), new PropertyMeta(), new PropertyMeta(), new PropertyMeta(), new PropertyMeta(), new PropertyMeta(), new PropertyMeta(), new PropertyMeta(),
                new PropertyMeta()};
        DESCRIPTOR = new ClassDescriptor(IconProps.class, classAnnotations, definitions, metas);
    }

    @Override // unnamed.PropertyAccessor
    public final Object __pika$PropertyGet(Object props, int index) {
        // Index 0 returns source, 1 tint, 2 inheritTint, 3 size, 4 contentDescription and 5
        // modifiers. Any other index is logged through LogUtil.error and yields null. props is
        // null-checked before the cast, so a null receiver throws a NullPointerException.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index == 5) {
                                props.getClass();
                                return ((IconProps) props).getModifiers();
                            }
                            LogUtil.error(String.valueOf(index));
                            return null;
                        }
                        props.getClass();
                        return ((IconProps) props).getContentDescription();
                    }
                    props.getClass();
                    return ((IconProps) props).getSize();
                }
                props.getClass();
                return ((IconProps) props).getInheritTint();
            }
            props.getClass();
            return ((IconProps) props).getTint();
        }
        props.getClass();
        return ((IconProps) props).getSource();
    }

    @Override // unnamed.PropertyAccessor
    public final void __pika$PropertySet(Object props, int index, Object value) {
        // Same index map as the getter. Each branch null-checks value, casts it to PropState and
        // assigns the matching IconProps field, so a null value throws and a value of another type
        // fails the cast. An unknown index is logged and nothing is written.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index == 5) {
                                IconProps iconProps = (IconProps) props;
                                value.getClass();
                                iconProps.modifiers = (PropState) value;
                                return;
                            }
                            LogUtil.error(String.valueOf(index));
                            return;
                        }
                        IconProps iconProps2 = (IconProps) props;
                        value.getClass();
                        iconProps2.contentDescription = (PropState) value;
                        return;
                    }
                    IconProps iconProps3 = (IconProps) props;
                    value.getClass();
                    iconProps3.size = (PropState) value;
                    return;
                }
                IconProps iconProps4 = (IconProps) props;
                value.getClass();
                iconProps4.inheritTint = (PropState) value;
                return;
            }
            IconProps iconProps5 = (IconProps) props;
            value.getClass();
            iconProps5.tint = (PropState) value;
            return;
        }
        IconProps iconProps6 = (IconProps) props;
        value.getClass();
        iconProps6.source = (PropState) value;
    }
}
