package app.ads.internal;

import android.content.Context;

/** The context and the request settings (AdSession2) a request component is built with. */
public final class RequestOptions {
    public final Context context;
    public final AdSession2 adSession;

    public RequestOptions() {
        this(new Builder());
    }

    public RequestOptions(Builder builder) {
        this.context = builder.context;
        this.adSession = builder.adSession;
    }

    public static final class Builder {
        public Context context;
        public AdSession2 adSession;

        public final RequestOptions build() {
            return new RequestOptions(this);
        }
    }
}
