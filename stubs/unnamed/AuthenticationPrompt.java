// Stand-in for expo-secure-store's internal, renamed: the authentication prompt; only unreached code uses it.
package unnamed;

public final class AuthenticationPrompt {
    public AuthenticationPrompt(String title, boolean requireAuthentication, boolean requireConfirmation) {
    }
}
