/*
 * AES-CTR encryption whose output is the random IV followed by the ciphertext. decrypt reads the
 * first ivSize bytes back as the IV.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CTR/NoPadding with a random IV in front; a short IV is zero-padded to the 16-byte block.
 */
public final class CipherPrimitive {
    private final SecretKeySpec key;
    private final int ivSize;

    public CipherPrimitive(byte[] keyValue, int ivSize) {
        this.key = new SecretKeySpec(keyValue, "AES");
        this.ivSize = ivSize;
    }

    public byte[] encrypt(byte[] plaintext) throws GeneralSecurityException {
        byte[] iv = new byte[ivSize];
        new SecureRandom().nextBytes(iv);
        // copyOf zero-pads to the full output length, and doFinal writes the ciphertext after the
        // IV at offset ivSize. For example, ivSize 12 with 20 bytes of plaintext gives 32 bytes of
        // output.
        byte[] out = Arrays.copyOf(iv, ivSize + plaintext.length);
        cipher(Cipher.ENCRYPT_MODE, iv).doFinal(plaintext, 0, plaintext.length, out, ivSize);
        return out;
    }

    public byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException {
        return cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(ciphertext, ivSize))
                .doFinal(ciphertext, ivSize, ciphertext.length - ivSize);
    }

    private Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        // The counter block must be 16 bytes. A 12-byte IV gets 4 zero bytes appended, and those
        // low bytes are what the counter increments.
        cipher.init(mode, key, new IvParameterSpec(Arrays.copyOf(iv, 16)));
        return cipher;
    }
}
