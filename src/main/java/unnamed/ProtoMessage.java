package unnamed;

import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Base of keys and key formats; they are stored and read back with Java serialization.
 */
public abstract class ProtoMessage implements Serializable {

    /** This message's serialized bytes. */
    public ByteString toByteString() {
        ByteString.Output out = ByteString.newOutput();
        try (ObjectOutputStream stream = new ObjectOutputStream(out)) {
            stream.writeObject(this);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return out.toByteString();
    }

    /** Reads back a message that toByteString wrote. */
    public static ProtoMessage parseFrom(ByteString data) {
        try (ObjectInputStream stream = new ObjectInputStream(data.newInput())) {
            return (ProtoMessage) stream.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
