package app.ads.internal;

import android.content.Context;

/**
 * The rewarded request component's module (ComponentBuilder.adModule): the context, the request
 * settings (AdSession2), the publisher's custom data and the loader's rewarded listener.
 */
public final class AdModule {
    public final Context context;
    public final AdSession2 session;
    public final String customData;
    public final RewardedListener listener;

    public AdModule(Builder builder) {
        this.context = builder.context;
        this.session = builder.session;
        this.customData = builder.customData;
        this.listener = builder.listener;
    }

    public static final class Builder {
        public Context context;
        public AdSession2 session;
        public String customData;
        public RewardedListener listener;

        public final AdModule build() {
            return new AdModule(this);
        }
    }
}
