// Stand-in for React Native's argument converter, renamed; only unreached code calls it.
package unnamed;

public interface TypedConverter {
    ValueType getReturnType();

    Object convert(Object value);
}
