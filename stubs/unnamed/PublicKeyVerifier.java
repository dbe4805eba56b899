// Stand-in for Nimbus JOSE's ECDSAVerifier.
package unnamed;

public class PublicKeyVerifier {
    public final Object key;

    public PublicKeyVerifier(Object key) {
        this.key = key;
    }
}
