// Stand-in for Okio's ByteString: plain declaration, only unreached code uses it.
package unnamed;

public class ByteString {
    public static final ByteString d = new ByteString(new byte[0]);
    public final byte[] a;
    public String c;

    public ByteString(byte[] data) {
        this.a = data;
    }
}
