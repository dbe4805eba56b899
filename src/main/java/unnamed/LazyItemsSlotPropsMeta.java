/*
 * Supplies reflective property access for LazyItemsSlotProps. The static descriptor lists three
 * public ItemValue properties, itemKey, index and revision, with ids 0, 1 and 2. The getter and
 * setter below switch on those same ids to read or write the matching field, and a single instance
 * made in the static block serves as every definition's accessor.
 */
package unnamed;

import expo.modules.ui.LazyItemsSlotProps;

public final class LazyItemsSlotPropsMeta
implements PropertyAccessor {
    public static final ClassDescriptor descriptor;

    static {
        LazyItemsSlotPropsMeta lazyItemsSlotPropsMeta = new LazyItemsSlotPropsMeta();
        PropertyDefinition[] definitions = new PropertyDefinition[3];
        ValuePair[] classEntries = {new ValuePair(RecordAnnotation.class, EmptyMap.DEFAULT)};
        ValuePair[] annotations = AnnotationArrays.DEFAULT;
        // itemKey's type takes TypeFactory.keyArgument, while index and revision share
        // valueArgument.
        TypeDescriptor itemKeyType = TypeFactory.create(ItemValue.class, false, ListUtil.listOf(new TypeArgument[]{TypeFactory.keyArgument}));
        Visibility visibility = Visibility.PUBLIC;
        // The int passed to each PropertyDefinition is the id the accessor methods switch on, so
        // reordering these without changing the switches would read and write the wrong field.
        definitions[0] = new PropertyDefinition("itemKey", visibility, annotations, itemKeyType, 0, lazyItemsSlotPropsMeta);
        Class<ItemValue> valueClass = ItemValue.class;
        TypeArgument valueArgument = TypeFactory.valueArgument;
        TypeDescriptor indexType = TypeFactory.create(valueClass, false, ListUtil.listOf(new TypeArgument[]{valueArgument}));
        definitions[1] = new PropertyDefinition("index", visibility, annotations, indexType, 1, lazyItemsSlotPropsMeta);
        TypeDescriptor revisionType = TypeFactory.create(ItemValue.class, false, ListUtil.listOf(new TypeArgument[]{valueArgument}));
        definitions[2] = new PropertyDefinition("revision", visibility, annotations, revisionType, 2, lazyItemsSlotPropsMeta);
        PropertyMeta[] metas = {new PropertyMeta(), new PropertyMeta(), new PropertyMeta(), new PropertyMeta(), new PropertyMeta(), new PropertyMeta(), new PropertyMeta()};
        descriptor = new ClassDescriptor(LazyItemsSlotProps.class, classEntries, definitions, metas);
    }

    @Override
    public final Object __pika$PropertyGet(Object target, int id) {
        if (id != 0) {
            if (id != 1) {
                if (id == 2) {
                    target.getClass();
                    return ((LazyItemsSlotProps) target).getRevision();
                }
                LogUtil.error(String.valueOf(id));
                return null;
            }
            target.getClass();
            return ((LazyItemsSlotProps) target).getIndex();
        }
        target.getClass();
        return ((LazyItemsSlotProps) target).getItemKey();
    }

    @Override
    public final void __pika$PropertySet(Object target, int id, Object value) {
        if (id != 0) {
            if (id != 1) {
                if (id == 2) {
                    LazyItemsSlotProps lazyItemsSlotProps = (LazyItemsSlotProps) target;
                    value.getClass();
                    lazyItemsSlotProps.revision = (ItemValue) value;
                    return;
                }
                LogUtil.error(String.valueOf(id));
                return;
            }
            LazyItemsSlotProps lazyItemsSlotProps = (LazyItemsSlotProps) target;
            value.getClass();
            lazyItemsSlotProps.index = (ItemValue) value;
            return;
        }
        LazyItemsSlotProps lazyItemsSlotProps = (LazyItemsSlotProps) target;
        value.getClass();
        lazyItemsSlotProps.itemKey = (ItemValue) value;
    }
}
