package app.ads.internal;

import android.content.Context;

import app.ads.google.play.client.identifier.AdIdProvider;

/**
 * The advertising-id source: load() puts the device's advertising id (normalized UUID) and its
 * limit-tracking flag into the message; an id that is not a UUID leaves the message empty.
 */
public final class FirstStorageBackend implements StorageBackend {

    @Override
    public final Message2 load(Context context) throws Exception {
        AdIdProvider.IdInfo info = AdIdProvider.from(context).fetchInfo();
        Message2.MessageBuilder builder = Message2.newBuilder();
        String id = MiscUtils.normalizeUuid(info.id);
        if (id == null) {
            return builder.build();
        }
        builder.setAdIdentifier(id);
        builder.setLimitAdTracking(info.limitTracking);
        Message2 message = builder.build();
        Message2.setIdentifierType(message, Message2.IdentifierType.DEVICE_IDENTIFIER_ANDROID_AD_ID);
        return message;
    }

    @Override
    public final Message2 getValue() {
        return Message2.DEFAULT_INSTANCE;
    }
}
