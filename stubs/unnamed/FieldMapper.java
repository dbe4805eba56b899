// Stand-in for the library helper that maps a class's field names to its fields.
package unnamed;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public abstract class FieldMapper {
    public static Map mapFields(Class clazz) {
        Map fields = new HashMap();
        for (Field field : clazz.getDeclaredFields()) {
            fields.put(field.getName(), field);
        }
        return fields;
    }
}
