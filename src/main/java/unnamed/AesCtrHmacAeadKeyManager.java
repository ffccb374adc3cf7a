/*
 * Key manager for a combined AEAD key made of an AES-CTR key and an HMAC key, both stored inside
 * one AesCtrHmacAeadKey at version 0. It does not build either half itself: key creation and
 * primitive building are delegated to the Registry under each sub-key's type URL, so managers for
 * those types must be registered there. getPrimitive joins the resulting cipher and MAC
 * primitives, plus the HMAC hash type, in an AeadWrapper.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.protobuf.ByteString;

public final class AesCtrHmacAeadKeyManager extends KeyManagerBase {
    public AesCtrHmacAeadKeyManager() {
        super(Aead.class, AesCtrHmacAeadKey.class,
                AesCtrHmacAeadKeyFormat.class, "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
        // Registers an AeadRegistrationHook with the Registry each time this manager is
        // constructed.
        Registry.registerHook(new AeadRegistrationHook());
    }

    @Override
    public final KeyMaterialType getKeyType() {
        return KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final ProtoMessage parseKey(ByteString data) {
        return AesCtrHmacAeadKey.parseFrom(data);
    }

    @Override
    public final ProtoMessage parseKeyFormat(ByteString data) {
        return AesCtrHmacAeadKeyFormat.parseFrom(data);
    }

    @Override
    public final ProtoMessage createKey(ProtoMessage message) {
        AesCtrHmacAeadKeyFormat format = (AesCtrHmacAeadKeyFormat) message;
        // Each half is made from its own sub-format by whichever manager the Registry holds for
        // that type URL.
        AesCtrKey aesCtrKey = (AesCtrKey)Registry.createKey("type.googleapis.com/google.crypto.tink.AesCtrKey", format.getAesCtrKeyFormat());
        HmacKey hmacKey = (HmacKey)Registry.createKey("type.googleapis.com/google.crypto.tink.HmacKey", format.getHmacKeyFormat());
        AesCtrHmacAeadKey.Builder builder = AesCtrHmacAeadKey.newBuilder();
        builder.setAesCtrKey(aesCtrKey);
        builder.setHmacKey(hmacKey);
        builder.setVersion(0);
        return builder.build();
    }

    @Override
    public final void validateKey(ProtoMessage key) {
        // Checks only the version field, which must match 0.
        KeyValidator.validateVersion(((AesCtrHmacAeadKey)key).getVersion(), 0);
    }

    @Override
    public final void validateKeyFormat(ProtoMessage format) {
        // Checks only the AES-CTR key size taken from the format.
        KeyValidator.validateAesKeySize(((AesCtrHmacAeadKeyFormat)format).getAesCtrKeyFormat().getKeySize());
    }

    @Override
    public final Object getPrimitive(ProtoMessage key) {
        AesCtrHmacAeadKey aeadKey = (AesCtrHmacAeadKey)key;
        return new AeadWrapper(
                Registry.getPrimitive("type.googleapis.com/google.crypto.tink.AesCtrKey", aeadKey.getAesCtrKey(), CipherPrimitive.class),
                Registry.getPrimitive("type.googleapis.com/google.crypto.tink.HmacKey", aeadKey.getHmacKey(), MacPrimitive.class),
                aeadKey.getHmacKey().getParams().getHashType());
    }

    @Override
    public final int getVersion() {
        return 0;
    }
}
