package app.ads.internal;

import android.content.Context;

import java.util.UUID;

/**
 * SignalsModule's id generator: a new id for a session of the given SDK version.
 */
public final class IdGenerator {
    public final String generate(Context context, String versionString) {
        return UUID.randomUUID().toString();
    }
}
