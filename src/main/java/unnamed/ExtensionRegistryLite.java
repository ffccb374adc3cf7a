package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Holds a message's serialized bytes (Java serialization).
 */
public final class ExtensionRegistryLite {
    public final byte[] bytes;

    public ExtensionRegistryLite(ProtoMessage message) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ObjectOutputStream stream = new ObjectOutputStream(out)) {
            stream.writeObject(message);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        this.bytes = out.toByteArray();
    }

    public ProtoMessage read() {
        try (ObjectInputStream stream = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return (ProtoMessage) stream.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
