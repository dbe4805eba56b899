// Stand-in for Okio's ByteString: plain declaration, only unreached code uses it.
package unnamed;

public class fq0 {
    public static final fq0 d = new fq0(new byte[0]);
    public final byte[] a;
    public String c;

    public fq0(byte[] data) {
        this.a = data;
    }
}
