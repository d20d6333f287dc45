package app.ads.internal;

import android.content.Context;

/**
 * One source of the GASS signals message that AdServiceDeps caches: load() reads it on the device,
 * getValue() is the message used when it is not read.
 */
public interface StorageBackend {
    Message2 load(Context context) throws Exception;

    Message2 getValue();
}
