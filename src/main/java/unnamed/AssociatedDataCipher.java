/*
 * Contract for encrypting bytes bound to associated data, which may fail with
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface AssociatedDataCipher {
    byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
            throws GeneralSecurityException;
}
