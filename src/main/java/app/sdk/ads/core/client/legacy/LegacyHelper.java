/*
 * Deprecated helper whose only method, reset, does nothing when called.
 */
package app.sdk.ads.core.client.legacy;

@Deprecated
public class LegacyHelper {
    public void reset() {
    }
}
