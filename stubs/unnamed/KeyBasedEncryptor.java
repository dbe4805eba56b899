// Stand-in for a library interface, renamed, that a merged class implements; only unreached code calls it.
package unnamed;

import expo.modules.securestore.SecureStoreOptions;

import java.security.KeyStore;

public interface KeyBasedEncryptor {
    String j(SecureStoreOptions options, boolean authenticated);

    String c(SecureStoreOptions options);

    KeyStore.Entry i(KeyStore store, SecureStoreOptions options) throws Exception;
}
