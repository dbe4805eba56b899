/*
 * Describes ImageLoadOptions as a record for reflection-free property access: a static
 * ClassDescriptor lists its class-level annotation and three field properties, each with a name,
 * public visibility, nullability and index. The get and set methods use the same indexes, so each
 * index maps to one getter and one field. maxWidth and maxHeight are marked non-null, and
 * tintColor is marked nullable.
 */
package unnamed;

import expo.modules.image.records.ImageLoadOptions;
import expo.modules.kotlin.records.Field;

public final class ImageLoadOptionsDefinition implements PropertyAccessor {
    public static final ClassDescriptor descriptor;

    static {
        ImageLoadOptionsDefinition verifier;
        verifier = new ImageLoadOptionsDefinition();
        // Each annotation is recorded as its annotation class paired with an empty map; this one
        // marks the class itself.
        ValuePair tokenA = new ValuePair(RecordAnnotation.class, EmptyMap.DEFAULT);
        // Property indexes: 0 maxWidth, 1 maxHeight, 2 tintColor
        ValuePair tokenB = new ValuePair(Field.class, EmptyMap.DEFAULT);
        ValuePair tokenC = new ValuePair(Field.class, EmptyMap.DEFAULT);
        ValuePair tokenD = new ValuePair(Field.class, EmptyMap.DEFAULT);
        
        PropertyDefinition maxWidthDefinition =
                new PropertyDefinition("maxWidth", Visibility.PUBLIC,
                        new ValuePair[]{tokenB},
                        TypeFactory.NON_NULL, 0, verifier);
        PropertyDefinition maxHeightDefinition =
                new PropertyDefinition("maxHeight", Visibility.PUBLIC,
                        new ValuePair[]{tokenC},
                        TypeFactory.NON_NULL, 1, verifier);
        PropertyDefinition tintColorDefinition =
                new PropertyDefinition("tintColor", Visibility.PUBLIC,
                        new ValuePair[]{tokenD},
                        TypeFactory.NULLABLE, 2, verifier);
        
        PropertyMeta[] meta = new PropertyMeta[]{
                new PropertyMeta(), new PropertyMeta(), new PropertyMeta(),
                new PropertyMeta(), new PropertyMeta(), new PropertyMeta(), new PropertyMeta()
        };
        // The property array order matches the indexes given to each PropertyDefinition and used
        // by the get and set switches.
        descriptor = new ClassDescriptor(ImageLoadOptions.class, new ValuePair[]{tokenA},
                new PropertyDefinition[]{maxWidthDefinition,
                        maxHeightDefinition, tintColorDefinition}, meta);
    }

    @Override
    public Object __pika$PropertyGet(Object target, int propertyIdx) {
        if (propertyIdx != 0) {
            if (propertyIdx != 1) {
                if (propertyIdx == 2) {
                    return ((ImageLoadOptions) target).getTintColor();
                }
                LogUtil.throwIndexOutOfBounds(String.valueOf((int) propertyIdx));
                return null;
            }
            return (Object) ((ImageLoadOptions) target).getMaxHeight();
        }
        Object targetCopy = target;
        targetCopy.getClass();
        return (Object) ((ImageLoadOptions) targetCopy).getMaxWidth();
    }

    @Override
    public void __pika$PropertySet(Object target, int propertyIdx, Object value) {
        Object targetCopy;
        if (propertyIdx != 0) {
            if (propertyIdx != 1) {
                if (propertyIdx != 2) {
                    LogUtil.throwIndexOutOfBounds(String.valueOf((int) propertyIdx));
                    return;
                }
                targetCopy = target;
                ((ImageLoadOptions) targetCopy).tintColor = (Integer) value;
                return;
            }
            targetCopy = target;
            value.getClass();
            ((ImageLoadOptions) targetCopy).maxHeight = (Integer) value;
        } else {
            targetCopy = target;
            value.getClass();
            ((ImageLoadOptions) targetCopy).maxWidth = (Integer) value;
        }
    }
}
