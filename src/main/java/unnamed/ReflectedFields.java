/*
 * Builds FieldMapper's map of a class's fields once, at construction.
 */
package unnamed;

import java.util.Map;

public final class ReflectedFields {
    public final Map fieldsByName;

    public ReflectedFields(
        Class clazz
    ) {
        super();
        this.fieldsByName = FieldMapper.mapFields(clazz);
    }
}
