// Stand-in for a library internal: plain declaration, only unreached code uses it.
package unnamed;

public class ParserException extends java.io.IOException {
}
