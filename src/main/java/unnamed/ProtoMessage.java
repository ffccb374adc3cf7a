package unnamed;

import java.io.Serializable;

/**
 * Base of keys and key formats; they are stored and read back with Java serialization.
 */
public abstract class ProtoMessage implements Serializable {
}
