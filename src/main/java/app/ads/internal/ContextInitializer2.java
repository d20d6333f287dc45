/*
 * The constructor builds a CallbackHolder, and a StubRewardedAd when sessionConfig is null, and
 * reads the application context, keeping none of them.
 */
package app.ads.internal;

import android.content.Context;

import app.sdk.ads.core.client.legacy.Marker;

public final class ContextInitializer2 implements Marker {

    public ContextInitializer2(Context context, SessionConfig sessionConfig) {
        new CallbackHolder(null);
        if(sessionConfig == null){
            new StubRewardedAd();
        }

        context.getApplicationContext();
    }
}
