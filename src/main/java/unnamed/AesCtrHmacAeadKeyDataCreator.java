/*
 * A Creator for AesCtrHmacAeadKeyData whose body holds only an empty constructor.
 */
package unnamed;

public final class AesCtrHmacAeadKeyDataCreator implements
        Creator<AesCtrHmacAeadKeyData> {
    public AesCtrHmacAeadKeyDataCreator() {
    }

}
