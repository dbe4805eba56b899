// Stand-in for Kotlin's array copy helpers: plain declaration, only unreached code uses it.
package unnamed;

import java.util.Arrays;

public final class ew {
    public static void l0(int destinationOffset, int startIndex, int mask, Object[] source, Object[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, source.length - startIndex);
    }

    public static byte[] n0(int length, byte[] bytes) {
        return Arrays.copyOf(bytes, length);
    }
}
