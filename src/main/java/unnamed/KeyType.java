package unnamed;

/**
 * Kinds of key material a key manager handles.
 */
public final class KeyType {
    public enum Kind {
        SYMMETRIC
    }
}
