// Stand-in for React Native's ReadableType, renamed.
package unnamed;

public enum ValueType {
    UNKNOWN,
    DOUBLE,
    MAP
}
