package app.ads.internal;

import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;

/**
 * The shared MD5 digest, set once by DigestInitializer; digestReady opens when it has run.
 */
public final class HybridCrypto {
    public static MessageDigest md5Digest;
    public static final CountDownLatch digestReady = new CountDownLatch(1);
}
