/*
 * Wraps a kv3 set of AssociatedDataCipher entries as one AssociatedDataCipher. b puts the set into
 * a WrappedAead, and its encrypt draws both the prefix and the cipher from entry b of the set.
 * Both a and c report AssociatedDataCipher as the class handled.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public class AeadKeyManager implements lv3 {
    private static final Logger loggerKeyManager = Logger.getLogger(AeadKeyManager.class.getName());

    public static final class WrappedAead implements AssociatedDataCipher {
        public final kv3<AssociatedDataCipher> keysetHandle;

        /**
         * Only a reference to the set is kept, so entry b is read again on each encrypt call.
         */
        public WrappedAead(kv3<AssociatedDataCipher> keysetHandle) {
            this.keysetHandle = keysetHandle;
        }

        /**
         * Field b supplies the prefix through its a() method and the cipher through its a field;
         * n31.l2 then combines the two arrays.
         */
        @Override
        public final byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
                throws GeneralSecurityException {
            // Output is the primary key's prefix followed by the ciphertext.
            return n31.l2(keysetHandle.b.a(), ((AssociatedDataCipher) keysetHandle.b.a).encrypt(plaintext, associatedData));
        }
    }

    @Override
    public final Class<AssociatedDataCipher> a() {
        return AssociatedDataCipher.class;
    }

    @Override
    public final Class<AssociatedDataCipher> c() {
        return AssociatedDataCipher.class;
    }

    /**
     * No check of the set happens here; any fault in it shows up only when encrypt runs.
     */
    @Override
    public final Object b(kv3 primitiveSet) {
        return new WrappedAead(primitiveSet);
    }
}
