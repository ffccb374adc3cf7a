package unnamed;

/**
 * Key size, in bytes, and params of an HMAC key.
 */
public final class HmacKeyFormat extends ProtoMessage {
    private final int keySize;
    private final HmacParams params;

    public HmacKeyFormat(int keySize, HmacParams params) {
        this.keySize = keySize;
        this.params = params;
    }

    public int getKeySize() {
        return keySize;
    }

    public HmacParams getParams() {
        return params;
    }
}
