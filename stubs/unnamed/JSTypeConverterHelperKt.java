// Stand-in for expo-modules-core's JSTypeConverterHelper (Array and Pair toJSValue): plain declaration, only unreached code uses it.
package unnamed;

public final class JSTypeConverterHelperKt {
    public static Object toJSValue(Object value, Object containerProvider) {
        return value;
    }

    public static Object toJSValue(Object[] values, Object containerProvider) {
        return values;
    }
}
