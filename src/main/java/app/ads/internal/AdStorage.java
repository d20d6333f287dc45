package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/** The ad storage AdStorageProvider2 builds from a context, database and executor; it keeps none of them. */
public class AdStorage {

    public AdStorage(Context context, Database database, Executor executor) {
    }
}
