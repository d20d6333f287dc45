package app.ads.internal;

import android.content.Context;

/**
 * The second signals source of AdServiceDeps (filled in the background next to the advertising-id
 * one): no device id service serves it in this build, so it reads the empty message.
 */
public final class SecondStorageBackend implements StorageBackend {

    @Override
    public final Message2 load(Context context) {
        return getValue();
    }

    @Override
    public final Message2 getValue() {
        return Message2.DEFAULT_INSTANCE;
    }
}
