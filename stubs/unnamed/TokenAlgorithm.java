// Stand-in for Nimbus JOSE's JWSAlgorithm.
package unnamed;

public class TokenAlgorithm {
    public static final TokenAlgorithm REQUIRED = new TokenAlgorithm();
}
