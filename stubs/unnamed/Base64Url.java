// Stand-in for the Base64 encoder of the credential exchange.
package unnamed;

import java.util.Base64;

public abstract class Base64Url {
    public static String encode(byte[] data, boolean padded) {
        Base64.Encoder encoder = Base64.getUrlEncoder();
        return (padded ? encoder : encoder.withoutPadding()).encodeToString(data);
    }
}
