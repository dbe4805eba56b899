// Stand-in for Media3's DecoderCounters: plain declaration, only unreached code uses it.
package unnamed;

public final class DecoderStats {
}
