// Stand-in for Okio's Base64 alphabet: plain declaration, only unreached code uses it.
package unnamed;

public final class a {
    public static final byte[] a = new byte[0];
}
