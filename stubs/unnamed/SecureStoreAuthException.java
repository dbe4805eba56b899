// Stand-in for expo-secure-store's internal, renamed: the authentication exception; only unreached code uses it.
package unnamed;

public class SecureStoreAuthException extends Exception {
}
