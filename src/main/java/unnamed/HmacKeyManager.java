/*
 * Key manager for HMAC keys. createKey fills a key of the format's size with random bytes and
 * copies the format's params onto it. getPrimitive builds a MacPrimitive from the key bytes and
 * the params' hash type.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.protobuf.ByteString;

import java.security.SecureRandom;

/**
 * Key manager for HMAC keys; their primitive is a MacPrimitive. Keys and formats are not checked.
 */
public final class HmacKeyManager extends KeyManagerBase {
    public HmacKeyManager() {
        super(MacPrimitive.class, HmacKey.class,
                HmacKeyFormat.class, "type.googleapis.com/google.crypto.tink.HmacKey");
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
        HmacKeyFormat format = (HmacKeyFormat) message;
        // The length comes from the format unchanged, so keySize 32 gives a 32-byte key.
        byte[] keyValue = new byte[format.getKeySize()];
        new SecureRandom().nextBytes(keyValue);
        return new HmacKey(keyValue, format.getParams());
    }

    @Override
    public void validateKey(ProtoMessage key) {
    }

    @Override
    public void validateKeyFormat(ProtoMessage format) {
    }

    @Override
    public Object getPrimitive(ProtoMessage message) {
        HmacKey key = (HmacKey) message;
        // Passes the params' hash type along; for example, SHA256 carries the macName HmacSHA256
        // and a tagLength of 32.
        return new MacPrimitive(key.getKeyValue(), key.getParams().getHashType());
    }

    @Override
    public int getVersion() {
        return 0;
    }
}
