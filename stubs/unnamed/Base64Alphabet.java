// Stand-in for Okio's Base64 alphabet: plain declaration, only unreached code uses it.
package unnamed;

public final class Base64Alphabet {
    public static final byte[] BASE64 = new byte[0];
}
