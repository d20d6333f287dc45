/*
 * Looks up a MessageDigest by algorithm name, making the same lookup at most twice and returning
 * null when neither attempt gives an instance.
 */
package app.ads.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MessageDigests {

    public static MessageDigest getMessageDigest(String algorithm) {
        for (int i=0 ; i<2 ; i++) {
            try {
                MessageDigest md = MessageDigest.getInstance(algorithm);
                if (md != null) {
                    return md;
                }
            } catch (NoSuchAlgorithmException e) {
            }
        }
        // Reached only when both attempts fail, so callers must handle null.
        return null;
    }
}
