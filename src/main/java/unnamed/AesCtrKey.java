package unnamed;

/**
 * AES key bytes and the IV size, in bytes, used with them.
 */
public final class AesCtrKey extends ProtoMessage {
    private final byte[] keyValue;
    private final int ivSize;

    public AesCtrKey(byte[] keyValue, int ivSize) {
        this.keyValue = keyValue;
        this.ivSize = ivSize;
    }

    public byte[] getKeyValue() {
        return keyValue;
    }

    public int getIvSize() {
        return ivSize;
    }
}
