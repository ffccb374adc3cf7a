/*
 * HMAC key bytes paired with the params, which name the hash type; both fields are set once in the
 * constructor.
 */
package unnamed;

/**
 * HMAC key bytes and their params.
 */
public final class HmacKey extends ProtoMessage {
    private final byte[] keyValue;
    private final HmacParams params;

    public HmacKey(byte[] keyValue, HmacParams params) {
        this.keyValue = keyValue;
        this.params = params;
    }

    public byte[] getKeyValue() {
        return keyValue;
    }

    public HmacParams getParams() {
        return params;
    }
}
