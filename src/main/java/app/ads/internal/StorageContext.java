package app.ads.internal;

import android.content.Context;

/** The app context the request component's StorageLoader works in. */
public final class StorageContext {
    public final Context context;

    public StorageContext(Context context) {
        this.context = context;
    }
}
