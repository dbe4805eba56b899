// Stand-in for expo-secure-store's internal, renamed: the key store exception; only unreached code uses it.
package unnamed;

public class pj1 extends Exception {
    public pj1(String message, String key, String keychainService) {
        super(message);
    }
}
