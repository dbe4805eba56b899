// Stand-in for Media3's NalUnitUtil.parseSpsNalUnit.
package unnamed;

public abstract class NalParser {
    public static SpsData parseSps(int offset, int limit, byte[] data) {
        return new SpsData();
    }
}
