package unnamed;

/**
 * Registers the AES-CTR and HMAC key managers an AES-CTR plus HMAC AEAD key is built from.
 */
public final class AeadRegistrationHook implements Runnable {
    @Override
    public void run() {
        Registry.register(new AesCtrKeyManager());
        Registry.register(new HmacKeyManager());
    }
}
