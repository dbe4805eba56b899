// Stand-in for a dispatched value of the renamed libraries: plain declaration, only unreached code uses it.
package unnamed;

public final class DispatchedValue {
}
