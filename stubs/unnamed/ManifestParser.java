// Stand-in for a Media3 manifest parser: plain declaration, only unreached code uses it.
package unnamed;

import android.net.Uri;

public interface ManifestParser {
    Object parse(Uri uri, LoadableInputStream stream) throws ParserException;
}
