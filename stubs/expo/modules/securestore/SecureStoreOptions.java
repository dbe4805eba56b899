// Stand-in for expo-secure-store's SecureStoreOptions; only unreached code uses it.
package expo.modules.securestore;

public class SecureStoreOptions {
    public String authenticationPrompt;
    public String keychainService;
    public boolean requireAuthentication;
    public boolean requireConfirmation;
}
