// Stand-in for Guava's AbstractFuture.Cancellation: plain declaration, only unreached code uses it.
package unnamed;

public final class CancelledValue {
}
