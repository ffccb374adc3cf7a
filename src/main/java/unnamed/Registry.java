package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Key managers by type URL; keys and primitives are made through the manager of their type.
 */
public final class Registry {
    private static final Map<String, KeyManagerBase> MANAGERS = new HashMap<>();

    public static void register(KeyManagerBase manager) {
        MANAGERS.put(manager.typeUrl, manager);
    }

    /** Runs the hook, which registers its managers. */
    public static void registerHook(Runnable hook) {
        hook.run();
    }

    /** Validates the format with the manager of typeUrl, then creates a key from it. */
    public static ProtoMessage createKey(String typeUrl, ProtoMessage format) {
        KeyManagerBase manager = MANAGERS.get(typeUrl);
        manager.validateKeyFormat(format);
        return manager.createKey(format);
    }

    /** Validates the key with the manager of typeUrl, then returns its primitive. */
    public static <P> P getPrimitive(String typeUrl, ProtoMessage key, Class<P> primitiveClass) {
        KeyManagerBase manager = MANAGERS.get(typeUrl);
        manager.validateKey(key);
        return primitiveClass.cast(manager.getPrimitive(key));
    }
}
