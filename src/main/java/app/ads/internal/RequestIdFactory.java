package app.ads.internal;

import java.util.UUID;

/**
 * Provides a new random id for an ad request; the request component asks it once and keeps it.
 */
public final class RequestIdFactory implements Factory<String> {
    public static final RequestIdFactory INSTANCE = new RequestIdFactory();

    @Override
    public final String get() {
        return UUID.randomUUID().toString();
    }
}
