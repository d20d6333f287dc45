/*
 * Handles a message that turns the host's logging on or off from its "disabled" parameter.
 */
package app.ads.internal;

import java.util.Map;

public final class SettingsApplier implements GmsgHandler {
    public SettingsApplier() {}
    @Override
    public void onGmsg(Object layer, Map params) {
        // parseBoolean yields false for a missing value or anything other than "true" in any case,
        // so logging stays enabled by default.
        boolean disabled = Boolean.parseBoolean((String) params.get("disabled"));
        ((WebViewHost) layer).setLoggingEnabled(!disabled);
    }
}
