// Stand-in for Media3's ParserException: plain declaration, only unreached code uses it.
package unnamed;

public class ParserException extends java.io.IOException {
}
