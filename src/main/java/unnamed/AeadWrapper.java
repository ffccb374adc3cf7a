/*
 * Combines a CTR cipher and a MAC into an Aead. encrypt appends a tag computed over the associated
 * data and the ciphertext, and decrypt checks that tag before it decrypts anything.
 */
package unnamed;

import com.google.crypto.tink.Aead;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Encrypt-then-MAC: the tag (hash type's length) follows the ciphertext; it covers the associated
 * data, the ciphertext and the associated data's bit length.
 */
public final class AeadWrapper implements Aead {
    private final CipherPrimitive cipher;
    private final MacPrimitive mac;
    private final HashType hashType;

    public AeadWrapper(CipherPrimitive cipher, MacPrimitive mac, HashType hashType) {
        this.cipher = cipher;
        this.mac = mac;
        this.hashType = hashType;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] ciphertext = cipher.encrypt(plaintext);
        byte[] tag = mac.computeMac(macInput(ciphertext, associatedData));
        return ByteBuffer.allocate(ciphertext.length + tag.length).put(ciphertext).put(tag).array();
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // The tag length comes from the hash type. With SHA256 it is 32, so a 100-byte input
        // splits into a 68-byte body and a 32-byte tag, and any input under 32 bytes is rejected.
        int end = ciphertext.length - hashType.tagLength;
        if (end < 0) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] body = Arrays.copyOf(ciphertext, end);
        byte[] tag = Arrays.copyOfRange(ciphertext, end, ciphertext.length);
        // MessageDigest.isEqual does not stop at the first differing byte. Because this check runs
        // first, a body whose tag fails is never decrypted.
        if (!MessageDigest.isEqual(tag, mac.computeMac(macInput(body, associatedData)))) {
            throw new GeneralSecurityException("invalid tag");
        }
        return cipher.decrypt(body);
    }

    private static byte[] macInput(byte[] ciphertext, byte[] associatedData) {
        // The last 8 bytes hold the associated data's length in bits; for example, 5 bytes of
        // associated data give 40. The 8L keeps the multiply in long.
        return ByteBuffer.allocate(associatedData.length + ciphertext.length + 8)
                .put(associatedData).put(ciphertext).putLong(associatedData.length * 8L).array();
    }
}
