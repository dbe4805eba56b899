// Stand-in for kotlin-reflect's type builders (typeOf, KTypeProjection) as Expo's records call them.
package unnamed;

import java.util.List;

public class TypeFactory {
    public static final TypeDescriptor NON_NULL = new TypeDescriptor(Object.class, false, null);
    public static final TypeDescriptor NULLABLE = new TypeDescriptor(Object.class, true, null);
    public static final TypeDescriptor keyArgument = new TypeDescriptor(Object.class, false, null);
    public static final TypeDescriptor valueArgument = new TypeDescriptor(Object.class, false, null);
    public static final TypeDescriptor floatType = new TypeDescriptor(Float.class, false, null);
    public static final TypeDescriptor booleanType = new TypeDescriptor(Boolean.class, false, null);
    public static final TypeDescriptor numberType = new TypeDescriptor(Double.class, false, null);
    public static final TypeDescriptor stringType = new TypeDescriptor(String.class, false, null);
    public static final TypeDescriptor nullableStringType = new TypeDescriptor(String.class, true, null);

    public static TypeDescriptor parameterized(Class<?> type, boolean nullable, List<?> arguments) {
        return new TypeDescriptor(type, nullable, arguments);
    }

    public static TypeDescriptor create(Class<?> type, boolean nullable, List<?> arguments) {
        return parameterized(type, nullable, arguments);
    }

    public static TypeDescriptor parameterizedType(Class<?> type, boolean nullable, List<?> arguments) {
        return parameterized(type, nullable, arguments);
    }

    public static TypeDescriptor of(Class<?> type, boolean nullable, Object converter) {
        return new TypeDescriptor(type, nullable, null);
    }

    public static TypeDescriptor typeOf(Class<?> type, boolean nullable, Object converter) {
        return of(type, nullable, converter);
    }

    public static TypeDescriptor colorType(Class<?> type, boolean nullable, Object converter) {
        return of(type, nullable, converter);
    }
}
