/*
 * Feeds its data into an array of MessageDigest objects and reports its size.
 */
package app.ads.internal;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestUpdater {
    void updateDigests(MessageDigest[] messageDigestArr, long j, int i) throws IOException;

    long size();
}
