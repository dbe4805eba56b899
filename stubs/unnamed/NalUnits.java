// Stand-in for Media3's NalUnitUtil start code.
package unnamed;

public abstract class NalUnits {
    public static final byte[] startCode = {0, 0, 0, 1};
}
