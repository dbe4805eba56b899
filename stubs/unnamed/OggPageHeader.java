// Stand-in for Media3's OggPageHeader.
package unnamed;

public class OggPageHeader {
    public int type;
    public long granulePosition;
    public int segmentCount;
    public int headerSize;
    public int bodySize;

    public boolean skipToNextPage(SeekableInput input, long limit) {
        return false;
    }

    /**
     * Reads nothing and fails, unlike Media3's.
     */
    public boolean populate(SeekableInput input, boolean quiet) {
        return false;
    }
}
