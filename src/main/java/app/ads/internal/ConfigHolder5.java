/*
 * Holds the Clock passed in at construction as the final config field.
 */
package app.ads.internal;

import app.ads.util.Clock;

public final class ConfigHolder5 {
    public final Clock config;

    public ConfigHolder5(Clock config) {
        this.config = config;
    }
}
