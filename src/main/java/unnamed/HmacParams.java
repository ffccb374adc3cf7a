package unnamed;

/**
 * The hash an HMAC key is used with.
 */
public final class HmacParams extends ProtoMessage {
    private final HashType hashType;

    public HmacParams(HashType hashType) {
        this.hashType = hashType;
    }

    public HashType getHashType() {
        return hashType;
    }
}
