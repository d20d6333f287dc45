/*
 * Holds one AdSession2 reference, set once at construction.
 */
package app.ads.internal;

public final class ConfigHolder3 {
    public final AdSession2 config;

    public ConfigHolder3(AdSession2 config) {
        this.config = config;
    }
}
