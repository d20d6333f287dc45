/*
 * Holds key bytes and prints them through JCAUtil.describe.
 */
package app.ads.internal;

public final class KeyHolder {
    public final KeyBytes key;

    public KeyHolder(KeyBytes key) {
        this.key = key;
    }

    @Override
    public final String toString() {
        return JCAUtil.describe(this.key).toString();
    }
}
