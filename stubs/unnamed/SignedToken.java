// Stand-in for Nimbus JOSE's JWSObject.
package unnamed;

public class SignedToken {
    public TokenHeader header;
    public Object payload;

    public static SignedToken parse(String token) {
        return new SignedToken();
    }

    public boolean verify(PublicKeyVerifier verifier) {
        return false;
    }
}
