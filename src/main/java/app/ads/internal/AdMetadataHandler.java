/*
 * Copies every gmsg parameter as a string into a new Bundle. It then forwards the Bundle to the
 * callback as the onAdMetadataChanged event. With a null callback the message is dropped before
 * any Bundle is built.
 */
package app.ads.internal;

import android.os.Bundle;

import java.util.Map;

/** Handles /adMetadata: passes the page's ad metadata (its parameters) on to the callback. */
public final class AdMetadataHandler implements GmsgHandler<Object> {
    public final EventCallback callback;

    public AdMetadataHandler(EventCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onGmsg(Object host, Map<String, String> params) {
        if (callback == null) {
            return;
        }
        Bundle metadata = new Bundle();
        // Keys stay as given and cannot repeat, since they come from a Map. The host argument is
        // not read.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            metadata.putString(entry.getKey(), entry.getValue());
        }
        callback.onEvent("onAdMetadataChanged", metadata);
    }
}
