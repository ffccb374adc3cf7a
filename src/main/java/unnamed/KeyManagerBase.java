/*
 * Abstract contract for key managers. Subclasses parse keys and formats, create and validate keys,
 * turn a key into its primitive, and report the key type and version.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.protobuf.ByteString;

/**
 * Base of key managers; only the type URL, Registry's key for the manager, is kept.
 */
public abstract class KeyManagerBase {
    public final String typeUrl;

    /**
     * The primitive, key and format classes are accepted but not stored; only typeUrl is kept from
     * construction.
     */
    public KeyManagerBase(Class<?> primitiveClass, Class<? extends ProtoMessage> keyClass,
            Class<? extends ProtoMessage> formatClass, String typeUrl) {
        this.typeUrl = typeUrl;
    }

    public abstract KeyMaterialType getKeyType();

    public abstract ProtoMessage parseKey(ByteString data);

    public abstract ProtoMessage parseKeyFormat(ByteString data);

    public abstract ProtoMessage createKey(ProtoMessage format);

    public abstract void validateKey(ProtoMessage key);

    public abstract void validateKeyFormat(ProtoMessage format);

    public abstract Object getPrimitive(ProtoMessage key);

    public abstract int getVersion();
}
