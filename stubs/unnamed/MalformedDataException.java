// Stand-in for Media3's ParserException for malformed container data.
package unnamed;

public class MalformedDataException extends MediaParseException {
    public MalformedDataException(String message) {
        super(message, null);
    }
}
