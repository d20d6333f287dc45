package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/** The ad storage AdStorageProvider2 builds (context, database, executor); no caller reads a member of it. */
public class AdStorage {
    public final Context context;
    public final Database database;
    public final Executor executor;

    public AdStorage(Context context, Database database, Executor executor) {
        this.context = context;
        this.database = database;
        this.executor = executor;
    }
}
