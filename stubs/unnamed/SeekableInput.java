// Stand-in for Media3's ExtractorInput.
package unnamed;

import java.io.EOFException;

public interface SeekableInput {
    long getPosition();

    void resetPeekPosition();

    void skipFully(int length) throws EOFException;
}
