// Stand-in for a library internal: plain declaration, only unreached code uses it.
package unnamed;

public class LoadableInputStream extends java.io.FilterInputStream {
    public LoadableInputStream(java.io.InputStream in) {
        super(in);
    }
}
