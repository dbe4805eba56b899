// Stand-in for Media3's NalUnitUtil.SpsData.
package unnamed;

public class SpsData {
    public int width;
    public int height;
    public int ratioNumBase;
    public int ratioDenBase;
    public int cropLeft;
    public int cropRight;
    public int cropTop;
    public int cropBottom;
    public float pixelAspectRatio = 1f;
    public int profile;
    public int compatibility;
    public int level;
}
