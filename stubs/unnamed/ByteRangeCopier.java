// Stand-in for a library interface, renamed, that a merged class implements; only unreached code calls it.
package unnamed;

public interface ByteRangeCopier {
    byte[] copyOfRange(int offset, int length, byte[] source);
}
