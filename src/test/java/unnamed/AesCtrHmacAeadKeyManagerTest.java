/*
 * Tests a key manager that creates AES-CTR plus HMAC key pairs, serializes and parses keys and key
 * formats, validates them and wraps a key as a Tink Aead. All tests share one format, with a
 * 16-byte AES key and a 32-byte HMAC-SHA256 key, and fixed plaintext and associated data. The key
 * from createKey or parseKey goes to getPrimitive, and the resulting Aead is checked for round
 * trips and for rejecting altered input.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.crypto.tink.Aead;

import java.security.GeneralSecurityException;
import org.junit.Test;

public class AesCtrHmacAeadKeyManagerTest {
    private final AesCtrHmacAeadKeyManager manager = new AesCtrHmacAeadKeyManager();
    private final AesCtrHmacAeadKeyFormat format = new AesCtrHmacAeadKeyFormat(
            new AesCtrKeyFormat(16, 16), new HmacKeyFormat(32, new HmacParams(HashType.SHA256)));
    private final byte[] plain = "secret".getBytes();
    private final byte[] ad = "ad".getBytes();

    /**
     * getPrimitive returns an untyped object, so it is cast to Aead here for the tests.
     */
    private Aead aead(ProtoMessage key) {
        return (Aead) manager.getPrimitive(key);
    }

    @Test
    public void createKeyMakesBothHalvesWithFormatSizes() {
        AesCtrHmacAeadKey key = (AesCtrHmacAeadKey) manager.createKey(format);
        assertEquals(16, key.getAesCtrKey().getKeyValue().length);
        assertEquals(32, key.getHmacKey().getKeyValue().length);
        assertEquals(0, key.getVersion());
    }

    @Test
    public void primitiveRoundTripsAndRejectsChanges() throws Exception {
        Aead aead = aead(manager.createKey(format));
        byte[] ciphertext = aead.encrypt(plain, ad);
        assertArrayEquals(plain, aead.decrypt(ciphertext, ad));
        // Encrypting the same plaintext twice must give different ciphertexts, so encryption
        // cannot be deterministic.
        assertFalse(java.util.Arrays.equals(ciphertext, aead.encrypt(plain, ad)));
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(ciphertext, "other".getBytes()));
        // Flips the lowest bit of byte 16, so decrypting the altered ciphertext must throw.
        ciphertext[16] ^= 1;
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(ciphertext, ad));
        // Five bytes are too short to be a ciphertext from this Aead, so decryption must throw
        // rather than return data.
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(new byte[5], ad));
    }

    @Test
    public void parseReadsKeyAndFormatBack() throws Exception {
        ProtoMessage key = manager.createKey(format);
        // The parsed key must decrypt what the original key encrypted, so both halves of the key
        // survive serialization.
        ProtoMessage parsed = manager.parseKey(key.toByteString());
        assertArrayEquals(plain, aead(parsed).decrypt(aead(key).encrypt(plain, ad), ad));
        AesCtrHmacAeadKeyFormat parsedFormat =
                (AesCtrHmacAeadKeyFormat) manager.parseKeyFormat(format.toByteString());
        assertEquals(32, parsedFormat.getHmacKeyFormat().getKeySize());
    }

    @Test
    public void validationRejectsOtherVersionAndAesKeySize() {
        AesCtrHmacAeadKey.Builder builder = AesCtrHmacAeadKey.newBuilder();
        // Only version 0, the version createKey sets, passes validation.
        builder.setVersion(1);
        assertThrows(IllegalArgumentException.class, () -> manager.validateKey(builder.build()));
        AesCtrHmacAeadKeyFormat badFormat =
                new AesCtrHmacAeadKeyFormat(new AesCtrKeyFormat(24, 16), format.getHmacKeyFormat());
        assertThrows(IllegalArgumentException.class, () -> manager.validateKeyFormat(badFormat));
    }
}
