// Stand-in for Guava's chained future: plain declaration, only unreached code uses it.
package unnamed;

public final class ChainedFuture extends BaseFuture {
}
