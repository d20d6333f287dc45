/*
 * Holds no state; the constructor takes a PrefetchConfig but stores nothing.
 */
package app.ads.internal;

public final class ConfigHolder {
    public ConfigHolder(PrefetchConfig configSource) {
    }
}
