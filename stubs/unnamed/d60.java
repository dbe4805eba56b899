// Stand-in for expo-secure-store's internal, renamed: the authentication prompt; only unreached code uses it.
package unnamed;

public final class d60 {
    public d60(String title, boolean requireAuthentication, boolean requireConfirmation) {
    }
}
