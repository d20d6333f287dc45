package app.ads.internal;

import android.os.Bundle;

/**
 * The module a request component is built with: the request's settings, its extras and the
 * package the request is made for.
 */
public final class RequestModule {
    public final AdSession2 value;
    public final Bundle extras;
    public final String slotId;

    public RequestModule(AdSession2 value, Bundle extras, String slotId) {
        this.value = value;
        this.extras = extras;
        this.slotId = slotId;
    }
}
