/*
 * Holds both halves of a combined AEAD key plus a version number. It is filled through Builder, or
 * obtained by casting ProtoMessage.parseFrom's result.
 */
package unnamed;

import com.google.protobuf.ByteString;

/**
 * An AES-CTR key and an HMAC key used together as one AEAD key.
 */
public final class AesCtrHmacAeadKey extends ProtoMessage {
    private AesCtrKey aesCtrKey;
    private HmacKey hmacKey;
    private int version;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static AesCtrHmacAeadKey parseFrom(ByteString data) {
        // The cast throws ClassCastException if the parsed message is of another type.
        return (AesCtrHmacAeadKey) ProtoMessage.parseFrom(data);
    }

    public AesCtrKey getAesCtrKey() {
        return aesCtrKey;
    }

    public HmacKey getHmacKey() {
        return hmacKey;
    }

    public int getVersion() {
        return version;
    }

    /** Fills one key; build returns it. */
    public static final class Builder {
        /**
         * Each setter writes into this one instance and build() returns it. So calling build()
         * twice gives the same object, and any later setter changes a key that has already been
         * built.
         */
        private final AesCtrHmacAeadKey key = new AesCtrHmacAeadKey();

        public void setAesCtrKey(AesCtrKey aesCtrKey) {
            key.aesCtrKey = aesCtrKey;
        }

        public void setHmacKey(HmacKey hmacKey) {
            key.hmacKey = hmacKey;
        }

        public void setVersion(int version) {
            key.version = version;
        }

        public AesCtrHmacAeadKey build() {
            return key;
        }
    }
}
