package app.ads.internal;

import android.content.Context;
import android.os.Bundle;

/**
 * The module a request component is built with: the request's context, its settings, its extras and
 * the package the request is made for. The format loaders fill it through its Builder.
 */
public final class RequestModule {
    public final Context context;
    public final AdSession2 value;
    public final Bundle extras;
    public final String slotId;

    public RequestModule(AdSession2 value, Bundle extras, String slotId) {
        this(null, value, extras, slotId);
    }

    public RequestModule(Context context, AdSession2 value, Bundle extras, String slotId) {
        this.context = context;
        this.value = value;
        this.extras = extras;
        this.slotId = slotId;
    }

    public static final class Builder {
        public Context context;
        public AdSession2 adSession;
        public Bundle extras;
        public String slotId;

        public final RequestModule build() {
            return new RequestModule(context, adSession, extras, slotId);
        }
    }
}
