/*
 * Holds one DelayedScheduler, fixed at construction, under the field name config.
 */
package app.ads.internal;

public class ConfigWrapper {
    public final DelayedScheduler config;

    public ConfigWrapper(DelayedScheduler delayedScheduler) {
        this.config = delayedScheduler;
    }
}
