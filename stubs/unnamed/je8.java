// Stand-in for expo-secure-store's internal, renamed: the authentication helper; only unreached code uses it.
package unnamed;

import javax.crypto.Cipher;

public class je8 {
    public Object i(Cipher cipher, d60 prompt) {
        return cipher;
    }
}
