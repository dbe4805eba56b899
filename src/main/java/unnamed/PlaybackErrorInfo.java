/*
 * Holds a result code, an extras Bundle, the elapsed-realtime timestamp and, for negative codes,
 * ErrorDetails. It can be built directly or rebuilt from a Bundle keyed by Integer.toString(n,
 * 36), which gives the keys "0" to "3". The main constructor allows details only with a negative
 * code and creates ErrorDetails(code) when a negative code comes without any. fromBundle fills in
 * defaults for missing entries before calling that constructor.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

public final class PlaybackErrorInfo {
    static {
        // Reading this field makes sure TimeUtils is initialized first
        String tag = TimeUtils.TAG;
    }

    public static final String FIELD_INDEX = Integer.toString(0, 36);
    public static final String FIELD_BUNDLE = Integer.toString(1, 36);
    public static final String FIELD_TIME = Integer.toString(2, 36);
    public static final String FIELD_ERROR = Integer.toString(3, 36);
    public final int errorCode;
    public final Bundle extras;
    public final ErrorDetails error;
    public final long elapsedRealtime;

    public PlaybackErrorInfo(int errorCode) {
        this(errorCode, Bundle.EMPTY, SystemClock.elapsedRealtime(), null);
    }

    public PlaybackErrorInfo(int errorCode, Bundle bundle, long elapsedRealtime, ErrorDetails error) {
        // Details may be given only when the code is negative; otherwise this check fails.
        Checks.checkArgument(error == null || errorCode < 0);
        this.errorCode = errorCode;
        // Copied, so later changes to the caller's bundle are not seen here.
        this.extras = new Bundle(bundle);
        this.elapsedRealtime = elapsedRealtime;
        if (error == null && errorCode < 0) {
            error = new ErrorDetails(errorCode);
        }
        this.error = error;
    }

    public static PlaybackErrorInfo fromBundle(Bundle bundle) {
        // A missing code reads as -1, which the constructor turns into ErrorDetails(-1).
        int code = bundle.getInt(FIELD_INDEX, -1);
        Bundle extras = TimeUtils.restoreBundle(bundle.getBundle(FIELD_BUNDLE));
        // A bundle without a timestamp is stamped with the current elapsed time.
        long time = bundle.getLong(FIELD_TIME, SystemClock.elapsedRealtime());
        Bundle errorBundle = bundle.getBundle(FIELD_ERROR);
        ErrorDetails error = null;
        if (errorBundle != null) {
            // A nested error bundle is used in full, with code 1000 and an empty message filling
            // in missing entries.
            int errorCode = errorBundle.getInt(ErrorDetails.KEY_CODE, 1000);
            String message = errorBundle.getString(ErrorDetails.KEY_MESSAGE, "");
            Bundle errorExtras = TimeUtils.restoreBundle(errorBundle.getBundle(ErrorDetails.KEY_EXTRAS));
            error = new ErrorDetails(message, errorExtras == null ? Bundle.EMPTY : errorExtras, errorCode);
        } else if (code != 0) {
            error = new ErrorDetails(code);
        }
        return new PlaybackErrorInfo(code, extras == null ? Bundle.EMPTY : extras, time, error);
    }
}
