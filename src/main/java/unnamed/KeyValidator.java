package unnamed;

/**
 * Key field checks; each throws IllegalArgumentException on a value not allowed.
 */
public final class KeyValidator {
    public static void validateVersion(int version, int maxExpected) {
        if (version < 0 || version > maxExpected) {
            throw new IllegalArgumentException("bad key version " + version);
        }
    }

    public static void validateAesKeySize(int size) {
        if (size != 16 && size != 32) {
            throw new IllegalArgumentException("bad AES key size " + size);
        }
    }
}
