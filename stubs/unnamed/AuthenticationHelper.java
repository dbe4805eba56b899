// Stand-in for expo-secure-store's internal, renamed: the authentication helper; only unreached code uses it.
package unnamed;

import javax.crypto.Cipher;

public class AuthenticationHelper {
    public Object authenticateCipher(Cipher cipher, AuthenticationPrompt prompt) {
        return cipher;
    }
}
