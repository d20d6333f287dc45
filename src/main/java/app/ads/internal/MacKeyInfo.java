package app.ads.internal;

import java.security.Key;

/** The algorithm and key each thread's Mac (MacThreadLocal) is set up with. */
public final class MacKeyInfo {
    public final String algorithm;
    public final Key key;

    public MacKeyInfo(String algorithm, Key key) {
        this.algorithm = algorithm;
        this.key = key;
    }
}
