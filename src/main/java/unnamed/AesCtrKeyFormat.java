package unnamed;

/**
 * Key size and IV size, in bytes, of an AES-CTR key.
 */
public final class AesCtrKeyFormat extends ProtoMessage {
    private final int keySize;
    private final int ivSize;

    public AesCtrKeyFormat(int keySize, int ivSize) {
        this.keySize = keySize;
        this.ivSize = ivSize;
    }

    public int getKeySize() {
        return keySize;
    }

    public int getIvSize() {
        return ivSize;
    }
}
