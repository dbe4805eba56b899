// Stand-in for Okio's BufferedSource, renamed: hands on to okio.BufferedSource.
package unnamed;

import java.io.IOException;

import okio.BufferedSource;

public final class LineSource {
    private final BufferedSource source;

    public LineSource(BufferedSource source) {
        this.source = source;
    }

    public boolean exhausted() throws IOException {
        return this.source.exhausted();
    }

    public String readUtf8LineStrict(long limit) throws IOException {
        return this.source.readUtf8LineStrict(limit);
    }
}
