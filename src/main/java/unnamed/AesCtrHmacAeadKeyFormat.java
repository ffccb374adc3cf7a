/*
 * Pairs an AES-CTR key format with an HMAC key format. Both are set once in the constructor and
 * are only read after that.
 */
package unnamed;

import com.google.protobuf.ByteString;

/**
 * Formats of the two halves of an AES-CTR plus HMAC AEAD key.
 */
public final class AesCtrHmacAeadKeyFormat extends ProtoMessage {
    private final AesCtrKeyFormat aesCtrKeyFormat;
    private final HmacKeyFormat hmacKeyFormat;

    public AesCtrHmacAeadKeyFormat(AesCtrKeyFormat aesCtrKeyFormat, HmacKeyFormat hmacKeyFormat) {
        this.aesCtrKeyFormat = aesCtrKeyFormat;
        this.hmacKeyFormat = hmacKeyFormat;
    }

    public static AesCtrHmacAeadKeyFormat parseFrom(ByteString data) {
        // Casts the generic parse result; a message of any other type throws ClassCastException.
        return (AesCtrHmacAeadKeyFormat) ProtoMessage.parseFrom(data);
    }

    public AesCtrKeyFormat getAesCtrKeyFormat() {
        return aesCtrKeyFormat;
    }

    public HmacKeyFormat getHmacKeyFormat() {
        return hmacKeyFormat;
    }
}
