package app.ads.internal;

import android.content.Context;

/**
 * The second signals source of AdServiceDeps (filled in the background next to the advertising-id
 * one): it reads the empty message (Message2.DEFAULT_INSTANCE).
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
