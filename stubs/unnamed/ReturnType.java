// Stand-in for React Native's ReadableType-like return types of a converter, renamed; only unreached code uses it.
package unnamed;

public enum ReturnType {
    UNKNOWN,
    STRING,
    BOOLEAN_ARRAY,
    FLOAT_ARRAY,
    WRITEABLE_ARRAY
}
