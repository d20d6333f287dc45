/*
 * Puts the attestation token into a JSON request object under one fixed key.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

/** The attestation token signal (TimeoutTaskProducer's value): writes the token as "attestation_token". */
public final class AttestationTokenPutter implements BundleWriter<JSONObject> {
    public final String token;

    public AttestationTokenPutter(String token) {
        this.token = token;
    }

    @Override
    public final void apply(JSONObject json) {
        // A JSONException from put is only logged as a warning, so the request goes on without the
        // token.
        try {
            json.put("attestation_token", token);
        } catch (JSONException e) {
            Preconditions.logWarning("Failed putting attestation token.");
        }
    }
}
