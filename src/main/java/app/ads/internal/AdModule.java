package app.ads.internal;

import android.content.Context;
import android.os.Bundle;

/**
 * The rewarded request component's module (ComponentBuilder.adModule): the context, the request
 * settings (AdSession2), the publisher's custom data and the loader's rewarded listener.
 */
public final class AdModule {
    public final Context context;
    public final AdSession2 session;
    public final String customData;
    public final RewardedListener listener;
    /** The request's extras (BundleRequestHandler). */
    public final Bundle extras;

    public AdModule(Builder builder) {
        this.context = builder.context;
        this.session = builder.session;
        this.customData = builder.customData;
        this.listener = builder.listener;
        this.extras = builder.extras;
    }

    public static final class Builder {
        public Context context;
        public AdSession2 session;
        public String customData;
        public RewardedListener listener;
        public Bundle extras;

        public final AdModule build() {
            return new AdModule(this);
        }
    }
}
