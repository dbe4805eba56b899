// Stand-in for a React Native return-type converter: plain declaration, only unreached code uses it.
package unnamed;

public interface dr6 {
    Object L(Object value);

    to7 getReturnType();
}
