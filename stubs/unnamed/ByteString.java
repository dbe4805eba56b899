// Stand-in for Okio's ByteString: plain declaration, only unreached code uses it.
package unnamed;

public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    public final byte[] data;
    public String utf8;

    public ByteString(byte[] data) {
        this.data = data;
    }
}
