// Stand-in for expo-secure-store's internal, renamed: the key store exception; only unreached code uses it.
package unnamed;

public class DecryptException extends Exception {
    public DecryptException(String message, String key, String keychainService) {
        super(message);
    }
}
