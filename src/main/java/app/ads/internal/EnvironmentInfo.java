package app.ads.internal;

import org.json.JSONObject;

/** The SDK's environment: its version constants, written into the signals as "gms_sdk_env". */
public final class EnvironmentInfo {
    public final JSONObject sdkEnv;

    public EnvironmentInfo(JSONObject sdkEnv) {
        this.sdkEnv = sdkEnv;
    }
}
