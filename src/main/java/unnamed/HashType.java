package unnamed;

/**
 * Hashes for HMAC, with the javax.crypto.Mac algorithm name and the tag length in bytes.
 */
public enum HashType {
    SHA1("HmacSHA1", 20),
    SHA256("HmacSHA256", 32),
    SHA512("HmacSHA512", 64);

    public final String macName;
    public final int tagLength;

    HashType(String macName, int tagLength) {
        this.macName = macName;
        this.tagLength = tagLength;
    }
}
