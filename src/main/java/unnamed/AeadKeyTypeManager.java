/*
 * Validates, creates and parses keys for one key type. To create a key, it reads the requested
 * size and params from a KeyProto, fills a new AeadKeyProto builder with the default version,
 * those params and that many random bytes, and then builds it. To parse a key, it decodes a
 * KeyProto from bytes using an empty extension registry.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AeadKeyTypeManager extends KeyTypeManager {
    public AeadKeyTypeManager(KeyValidationHelper keyValidationHelper, Class cls) {
        super(cls);
    }

    @Override
    public final void validateKey(KeyBase keyBase) {
        try {
            KeyProto c = (KeyProto) keyBase;
            // Sizes below 16 are rejected; for example, a size of 15 fails here before the params
            // are checked.
            if (c.getKeySize() < 16) {
                throw new GeneralSecurityException("key too short");
            }
            KeyValidationHelper.validateParams(c.getParams());
        } catch (Throwable thrown) {
            // Any failure, including the checked GeneralSecurityException, leaves through
            // sneakyThrow, because validateKey declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object createKey(KeyBase keyBase) {
        KeyProto c = (KeyProto) keyBase;
        MessageBuilder.Builder builder = AeadKeyProto.newBuilder();
        // This check comes before each setter, so the builder copies its message before the first
        // write to it.
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        AeadKeyProto.setDefaultVersion((AeadKeyProto) builder.message);
        KeyParams params = c.getParams();
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        AeadKeyProto.setParams((AeadKeyProto) builder.message, params);
        byte[] keyBytes = RandomBytes.generate(c.getKeySize());
        int length = keyBytes.length;
        ByteString copyFrom = ByteString.copyFrom(keyBytes, 0, length);
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        AeadKeyProto.setKeyValue((AeadKeyProto) builder.message, copyFrom);
        return (AeadKeyProto) (MessageBuilder) builder.build();
    }

    @Override
    public final KeyBase parseKey(ByteString byteString) {
        return KeyProto.parseFrom(byteString, ExtensionRegistry.getEmptyRegistry());
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
