/*
 * Key manager for AES-CTR keys. createKey fills a key of the format's size with random bytes, and
 * both validate methods accept only 16- or 32-byte keys. getPrimitive wraps a key's bytes and IV
 * size in a CipherPrimitive.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.protobuf.ByteString;

import java.security.SecureRandom;

/**
 * Key manager for AES-CTR keys; their primitive is a CipherPrimitive.
 */
public final class AesCtrKeyManager extends KeyManagerBase {
    public AesCtrKeyManager() {
        super(CipherPrimitive.class, AesCtrKey.class,
                AesCtrKeyFormat.class, "type.googleapis.com/google.crypto.tink.AesCtrKey");
    }

    @Override
    public KeyMaterialType getKeyType() {
        return KeyMaterialType.SYMMETRIC;
    }

    @Override
    public ProtoMessage parseKey(ByteString data) {
        return ProtoMessage.parseFrom(data);
    }

    @Override
    public ProtoMessage parseKeyFormat(ByteString data) {
        return ProtoMessage.parseFrom(data);
    }

    @Override
    public ProtoMessage createKey(ProtoMessage message) {
        AesCtrKeyFormat format = (AesCtrKeyFormat) message;
        // The key length comes straight from the format, so keySize 16 gives a 16-byte key.
        // createKey does not itself check that size; only validateKeyFormat does.
        byte[] keyValue = new byte[format.getKeySize()];
        new SecureRandom().nextBytes(keyValue);
        return new AesCtrKey(keyValue, format.getIvSize());
    }

    @Override
    public void validateKey(ProtoMessage key) {
        // Checks only the key length; the IV size is not checked.
        KeyValidator.validateAesKeySize(((AesCtrKey) key).getKeyValue().length);
    }

    @Override
    public void validateKeyFormat(ProtoMessage format) {
        KeyValidator.validateAesKeySize(((AesCtrKeyFormat) format).getKeySize());
    }

    @Override
    public Object getPrimitive(ProtoMessage message) {
        AesCtrKey key = (AesCtrKey) message;
        return new CipherPrimitive(key.getKeyValue(), key.getIvSize());
    }

    @Override
    public int getVersion() {
        return 0;
    }
}
