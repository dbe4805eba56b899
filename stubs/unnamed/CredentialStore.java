// Stand-in for the store of the credential exchange's sessions.
package unnamed;

public class CredentialStore {
    public final SessionRegistry registry = new SessionRegistry();

    public static SessionRegistry registryOf(CredentialStore store) {
        return store.registry;
    }
}
