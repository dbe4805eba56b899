// Stand-in for the Media3 stream a loadable's parser reads: plain declaration, only unreached code uses it.
package unnamed;

public class LoadableInputStream extends java.io.FilterInputStream {
    public LoadableInputStream(java.io.InputStream in) {
        super(in);
    }
}
