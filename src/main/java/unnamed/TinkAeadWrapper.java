/*
 * Encrypts in two layers. It takes key bytes from the key manager, encrypts those bytes with a
 * second cipher using empty associated data, and then encrypts the payload with a cipher built
 * from the same key bytes under the manager's type URL.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class TinkAeadWrapper implements AssociatedDataCipher {
    public static final byte[] EMPTY_PREFIX = new byte[0];
    public final KeyManager keyManager;
    public final AssociatedDataCipher primitiveSet;

    public TinkAeadWrapper(KeyManager encryptPrimitiveManager, AssociatedDataCipher decryptPrimitiveManager) {
        this.keyManager = encryptPrimitiveManager;
        this.primitiveSet = decryptPrimitiveManager;
    }

    @Override
    public final byte[] encrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        byte[] keyBytes = PrimitiveUtil.getPrimitive(this.keyManager).toByteArray();
        byte[] encrypt = this.primitiveSet.encrypt(keyBytes, EMPTY_PREFIX);
        String typeUrl = this.keyManager.getTypeUrl();
        ByteString empty = ByteString.EMPTY;
        ByteString copyFrom = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
        byte[] ciphertext = PrimitiveUtil.getPrimitiveForKey(typeUrl, copyFrom, AssociatedDataCipher.class).encrypt(bArr, bArr2);
        // Layout: encrypted key length, encrypted key, payload ciphertext
        return ByteBuffer.allocate(encrypt.length + 4 + ciphertext.length).putInt(encrypt.length).put(encrypt).put(ciphertext).array();
    }
}
