// Stand-in for React Native's ReadableType-like return types of a converter, renamed; only unreached code uses it.
package unnamed;

public enum to7 {
    UNKNOWN,
    STRING,
    BOOLEAN_ARRAY,
    FLOAT_ARRAY,
    WRITEABLE_ARRAY
}
