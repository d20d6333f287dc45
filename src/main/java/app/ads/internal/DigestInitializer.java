/*
 * Runnable that creates the shared MD5 digest and then releases the latch that waiters block on.
 */
package app.ads.internal;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestInitializer implements Runnable {
    public DigestInitializer(HybridCryptoLoader loader) {
    }

    @Override
    public final void run() {
        try {
            HybridCrypto.md5Digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // digest stays unset
        } finally {
            // Counting down in finally releases waiters even when MD5 is unavailable and the
            // digest stays unset.
            HybridCrypto.digestReady.countDown();
        }
    }
}
