package unnamed;

/**
 * What AesCtrHmacAeadKeyDataCreator creates; it holds nothing.
 */
public final class AesCtrHmacAeadKeyData {
}
