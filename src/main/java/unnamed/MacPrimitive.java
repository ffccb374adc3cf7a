/*
 * Computes an HMAC tag over a byte array with a key fixed at construction, whose algorithm name
 * comes from the given HashType.
 */
package unnamed;

import java.security.GeneralSecurityException;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC over javax.crypto.Mac with the hash type's algorithm.
 */
public final class MacPrimitive {
    private final SecretKeySpec key;

    public MacPrimitive(byte[] keyValue, HashType hashType) {
        this.key = new SecretKeySpec(keyValue, hashType.macName);
    }

    public byte[] computeMac(byte[] data) throws GeneralSecurityException {
        // A new Mac is obtained on each call, so calls share no Mac state.
        Mac mac = Mac.getInstance(key.getAlgorithm());
        mac.init(key);
        return mac.doFinal(data);
    }
}
