// Stand-in for Nimbus JOSE's JOSEObjectType.
package unnamed;

public class TokenType {
    public String value;
}
