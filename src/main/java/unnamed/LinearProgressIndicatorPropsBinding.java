/*
 * Describes LinearProgressIndicatorProps as a record with seven properties and reads or writes
 * them by position. The static descriptor pairs each property name with its type and an index.
 * That same index is the case number the getter and setter switch on, so the definition list and
 * both switches must stay in step. One binding instance is registered as the accessor for every
 * property.
 */
package unnamed;

import android.graphics.Color;

import com.facebook.react.bridge.Dynamic;

import expo.modules.ui.DrawStopIndicatorConfig;
import expo.modules.ui.LinearProgressIndicatorProps;

import java.util.List;
import java.util.Map;

public final class LinearProgressIndicatorPropsBinding implements PropertyAccessor {
    public static final ClassDescriptor descriptor;

    static {
        // A single instance serves every PropertyDefinition, so both accessor methods dispatch on
        // the index they are given rather than holding per-property state.
        LinearProgressIndicatorPropsBinding binding = new LinearProgressIndicatorPropsBinding();
        // Index order here is the contract: progress 0, color 1, trackColor 2, strokeCap 3,
        // gapSize 4, drawStopIndicator 5, modifiers 6. Only drawStopIndicator passes a converter,
        // ConfigConverter, to its type.
        descriptor = new ClassDescriptor(
            LinearProgressIndicatorProps.class,
            new ValuePair[]{new ValuePair(RecordAnnotation.class, EmptyMap.INSTANCE)},
            new PropertyDefinition[]{
                new PropertyDefinition("progress", Visibility.PUBLIC, AnnotationArrays.DEFAULT, TypeFactory.floatType, 0, binding),
                new PropertyDefinition("color", Visibility.PUBLIC, AnnotationArrays.DEFAULT, TypeFactory.of(Color.class, true, null), 1, binding),
                new PropertyDefinition("trackColor", Visibility.PUBLIC, AnnotationArrays.DEFAULT, TypeFactory.of(Color.class, true, null), 2, binding),
                new PropertyDefinition("strokeCap", Visibility.PUBLIC, AnnotationArrays.DEFAULT, TypeFactory.nullableStringType, 3, binding),
                new PropertyDefinition("gapSize", Visibility.PUBLIC, AnnotationArrays.DEFAULT, TypeFactory.floatType, 4, binding),
                new PropertyDefinition("drawStopIndicator", Visibility.PUBLIC, AnnotationArrays.DEFAULT, TypeFactory.of(DrawStopIndicatorConfig.class, true, ConfigConverter.INSTANCE), 5, binding),
                new PropertyDefinition("modifiers", Visibility.PUBLIC, AnnotationArrays.DEFAULT, TypeFactory.parameterized(List.class, false, Collections2.listOf(new TypeArgument[]{TypeFactory.parameterized(Map.class, false, Collections2.listOf(new TypeArgument[]{TypeFactory.stringType, TypeFactory.of(Dynamic.class, false, null)}))})), 6, binding)
            },
            new PropertyMeta[]{new PropertyMeta(), new PropertyMeta(), new PropertyMeta(), new PropertyMeta(), new PropertyMeta(), new PropertyMeta(), new PropertyMeta(), new PropertyMeta(), new PropertyMeta(), new PropertyMeta(), new PropertyMeta()}
        );
    }

    @Override
    public final Object __pika$PropertyGet(Object target, int index) {
        switch (index) {
            case 0:
                // Calling getClass on a null target throws NullPointerException here, before the
                // cast, so a missing target fails at once in every case.
                target.getClass();
                Float progress = ((LinearProgressIndicatorProps) target).getProgress();
                return progress;
            case 1:
                target.getClass();
                Color color = ((LinearProgressIndicatorProps) target).getColor();
                return color;
            case 2:
                target.getClass();
                Color trackColor = ((LinearProgressIndicatorProps) target).getTrackColor();
                return trackColor;
            case 3:
                target.getClass();
                String strokeCap = ((LinearProgressIndicatorProps) target).getStrokeCap();
                return strokeCap;
            case 4:
                target.getClass();
                Float gapSize = ((LinearProgressIndicatorProps) target).getGapSize();
                return gapSize;
            case 5:
                target.getClass();
                DrawStopIndicatorConfig drawStopIndicator = ((LinearProgressIndicatorProps) target).getDrawStopIndicator();
                return drawStopIndicator;
            case 6:
                target.getClass();
                List<? extends Map<String, ? extends Dynamic>> modifiers = ((LinearProgressIndicatorProps) target).getModifiers();
                return modifiers;
            // An index outside 0 to 6 is reported through LogUtil.reportUnknown with the index as
            // text and yields null, which a caller cannot tell apart from a null property value.
            default:
                LogUtil.reportUnknown(String.valueOf(index));
                return null;
        }
    }

    @Override
    public final void __pika$PropertySet(Object target, int index, Object value) {
        // Cases 0 to 5 cast the value straight into the field, so null is stored as is, while a
        // value of the wrong type throws ClassCastException.
        switch (index) {
            case 0:
                ((LinearProgressIndicatorProps) target).progress = (Float) value;
                return;
            case 1:
                ((LinearProgressIndicatorProps) target).color = (Color) value;
                return;
            case 2:
                ((LinearProgressIndicatorProps) target).trackColor = (Color) value;
                return;
            case 3:
                ((LinearProgressIndicatorProps) target).strokeCap = (String) value;
                return;
            case 4:
                ((LinearProgressIndicatorProps) target).gapSize = (Float) value;
                return;
            case 5:
                ((LinearProgressIndicatorProps) target).drawStopIndicator = (DrawStopIndicatorConfig) value;
                return;
            case 6:
                LinearProgressIndicatorProps props = (LinearProgressIndicatorProps) target;
                // Unlike the other cases, a null value throws NullPointerException here, so
                // modifiers can never be set to null through this path.
                value.getClass();
                props.modifiers = (List) value;
                return;
            default:
                // Unknown indexes are only reported; the target is left unchanged.
                LogUtil.reportUnknown(String.valueOf(index));
                return;
        }
    }
}
