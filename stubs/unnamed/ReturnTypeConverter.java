// Stand-in for a library interface, renamed, that a merged class implements; only unreached code calls it.
package unnamed;

public interface ReturnTypeConverter {
    ReturnType getReturnType();

    Object convertToJS(Object value);
}
