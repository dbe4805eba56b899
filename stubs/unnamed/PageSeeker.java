// Stand-in for Media3's OggSeeker.
package unnamed;

import java.io.IOException;

public interface PageSeeker {
    long read(SeekableInput input) throws IOException;

    SeekIndex createSeekMap();

    void startSeek(long granule);
}
