// Stand-in for Nimbus JOSE's JWSHeader.
package unnamed;

import java.util.Map;

public class TokenHeader {
    public TokenAlgorithm algorithm;
    public TokenType type;

    public Map params() {
        return Map.of();
    }
}
