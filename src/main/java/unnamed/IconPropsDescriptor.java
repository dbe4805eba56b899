package unnamed;

import android.graphics.Color;

import com.facebook.react.bridge.Dynamic;

import expo.modules.ui.graphics.ImageSource;
import expo.modules.ui.icon.IconProps;

import java.util.List;
import java.util.Map;

/**
 * Describes IconProps's six properties by index 0 to 5. The index given to each PropertyDefinition
 * must match its slot in definitions and its branch in the getter and setter.
 */
public final class IconPropsDescriptor implements ge6 {
    public static final de6 DESCRIPTOR;

    static {
        IconPropsDescriptor descriptor = new IconPropsDescriptor();
        PropertyDefinition[] definitions = new PropertyDefinition[6];
        ft4[] classAnnotations = {new ft4(RecordAnnotation.class, FieldKey.DEFAULT)};
        ft4[] annotations = AnnotationArrays.DEFAULT;
        Class<ImageSource> imageSourceClass = ImageSource.class;
        // Every property type is wrapped in PropState.
        ParameterizedTypeArgument sourceType = ne6.parameterized(PropState.class, false, db4.asList(new TypeArgument[]{ne6.typeOf(imageSourceClass, true, SourceTypeHints.DEFAULT)}));
        Visibility visibility = Visibility.PUBLIC;
        PropertyDefinition source = new PropertyDefinition("source", visibility, annotations, sourceType, 0, descriptor);
        ParameterizedTypeArgument tintType = ne6.parameterized(PropState.class, false, db4.asList(new TypeArgument[]{ne6.typeOf(Color.class, true, null)}));
        PropertyDefinition tint = new PropertyDefinition("tint", visibility, annotations, tintType, 1, descriptor);
        ParameterizedTypeArgument inheritTintType = ne6.parameterized(PropState.class, false, db4.asList(new TypeArgument[]{ne6.booleanType}));
        PropertyDefinition inheritTint = new PropertyDefinition("inheritTint", visibility, annotations, inheritTintType, 2, descriptor);
        ParameterizedTypeArgument sizeType = ne6.parameterized(PropState.class, false, db4.asList(new TypeArgument[]{ne6.numberType}));
        PropertyDefinition size = new PropertyDefinition("size", visibility, annotations, sizeType, 3, descriptor);
        ParameterizedTypeArgument contentDescriptionType = ne6.parameterized(PropState.class, false, db4.asList(new TypeArgument[]{ne6.nullableStringType}));
        PropertyDefinition contentDescription = new PropertyDefinition("contentDescription", visibility, annotations, contentDescriptionType, 4, descriptor);
        Class<Map> mapClass = Map.class;
        Class<List> listClass = List.class;
        Class<PropState> stateClass = PropState.class;
        SimpleTypeArgument dynamicType = ne6.typeOf(Dynamic.class, false, null);
        // modifiers has type PropState<List<Map<String, Dynamic>>>.
        ParameterizedTypeArgument modifiersType = ne6.parameterized(stateClass, false,
                db4.asList(new TypeArgument[]{ne6.parameterized(listClass, false, db4.asList(new TypeArgument[]{ne6.parameterized(mapClass, false, db4.asList(new TypeArgument[]{ne6.stringType, dynamicType}))}))}));
        PropertyDefinition modifiers = new PropertyDefinition("modifiers", visibility, annotations, modifiersType, 5, descriptor);
        definitions[0] = source;
        definitions[1] = tint;
        definitions[2] = inheritTint;
        definitions[3] = size;
        definitions[4] = contentDescription;
        definitions[5] = modifiers;
        PropertyMeta[] metas = {new PropertyMeta(), new PropertyMeta(), new PropertyMeta(), new PropertyMeta(), new PropertyMeta(), new PropertyMeta(), new PropertyMeta(), new PropertyMeta(), new PropertyMeta(),
                new PropertyMeta()};
        DESCRIPTOR = new de6(IconProps.class, classAnnotations, definitions, metas);
    }

    @Override // unnamed.ge6
    public final Object __pika$PropertyGet(Object obj, int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i == 5) {
                                // Null check on the target before the cast.
                                obj.getClass();
                                return ((IconProps) obj).getModifiers();
                            }
                            LogUtil.error(String.valueOf(i));
                            return null;
                        }
                        obj.getClass();
                        return ((IconProps) obj).getContentDescription();
                    }
                    obj.getClass();
                    return ((IconProps) obj).getSize();
                }
                obj.getClass();
                return ((IconProps) obj).getInheritTint();
            }
            obj.getClass();
            return ((IconProps) obj).getTint();
        }
        obj.getClass();
        return ((IconProps) obj).getSource();
    }

    @Override // unnamed.ge6
    public final void __pika$PropertySet(Object obj, int i, Object obj2) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i == 5) {
                                IconProps iconProps = (IconProps) obj;
                                // A null value throws here, before any field changes.
                                obj2.getClass();
                                iconProps.modifiers = (PropState) obj2;
                                return;
                            }
                            LogUtil.error(String.valueOf(i));
                            return;
                        }
                        IconProps iconProps2 = (IconProps) obj;
                        obj2.getClass();
                        iconProps2.contentDescription = (PropState) obj2;
                        return;
                    }
                    IconProps iconProps3 = (IconProps) obj;
                    obj2.getClass();
                    iconProps3.size = (PropState) obj2;
                    return;
                }
                IconProps iconProps4 = (IconProps) obj;
                obj2.getClass();
                iconProps4.inheritTint = (PropState) obj2;
                return;
            }
            IconProps iconProps5 = (IconProps) obj;
            obj2.getClass();
            iconProps5.tint = (PropState) obj2;
            return;
        }
        IconProps iconProps6 = (IconProps) obj;
        obj2.getClass();
        iconProps6.source = (PropState) obj2;
    }
}
