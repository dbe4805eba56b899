// Stand-in for the Ogg seeker's seek map.
package unnamed;

public class OggSeekIndex implements SeekIndex {
    public final OggPageSeeker seeker;

    public OggSeekIndex(OggPageSeeker seeker) {
        this.seeker = seeker;
    }
}
