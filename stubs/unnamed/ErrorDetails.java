// Stand-in for Media3's SessionError: a code, a message and extras.
package unnamed;

import android.os.Bundle;

public class ErrorDetails {
    public static final String KEY_CODE = Integer.toString(0, 36);
    public static final String KEY_MESSAGE = Integer.toString(1, 36);
    public static final String KEY_EXTRAS = Integer.toString(2, 36);
    public final int code;
    public final String message;
    public final Bundle extras;

    public ErrorDetails(int code) {
        this("", Bundle.EMPTY, code);
    }

    public ErrorDetails(String message, Bundle extras, int code) {
        this.code = code;
        this.message = message;
        this.extras = extras;
    }
}
