// Stand-in for Media3's ParserException.
package unnamed;

import java.io.IOException;

public class MediaParseException extends IOException {
    public MediaParseException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Unlike Media3, no contentIsMalformed flag is recorded.
     */
    public static MediaParseException malformed(Throwable cause, String message) {
        return new MediaParseException(message, cause);
    }
}
