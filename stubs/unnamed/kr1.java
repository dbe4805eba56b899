// Stand-in for a library internal: plain declaration, only unreached code uses it.
package unnamed;

public class kr1 extends java.io.FilterInputStream {
    public kr1(java.io.InputStream in) {
        super(in);
    }
}
