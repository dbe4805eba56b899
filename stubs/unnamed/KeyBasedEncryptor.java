// Stand-in for a library interface, renamed, that a merged class implements; only unreached code calls it.
package unnamed;

import expo.modules.securestore.SecureStoreOptions;

import java.security.KeyStore;

public interface KeyBasedEncryptor {
    String getExtendedKeyStoreAlias(SecureStoreOptions options, boolean authenticated);

    String getKeyStoreAlias(SecureStoreOptions options);

    KeyStore.Entry initializeKeyStoreEntry(KeyStore store, SecureStoreOptions options) throws Exception;
}
