// Stand-in for a closeable byte source (okio's Source).
package unnamed;

import java.io.Closeable;

public interface CloseableSource extends Closeable {}
