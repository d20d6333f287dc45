package app.ads.internal;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A hasher over the shared MD5 digest: the first use starts its loading on a new thread, and each
 * hash waits for it. Null when MD5 is unavailable.
 */
public abstract class HybridCryptoLoader implements ByteHasher {
    public static final AtomicBoolean started = new AtomicBoolean();

    public final byte[] md5(String text) {
        if (started.compareAndSet(false, true)) {
            new Thread(new DigestInitializer(this)).start();
        }
        try {
            HybridCrypto.digestReady.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        if (HybridCrypto.md5Digest == null) {
            return null;
        }
        synchronized (HybridCrypto.class) {
            HybridCrypto.md5Digest.reset();
            return HybridCrypto.md5Digest.digest(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
