package app.measurement2;

import android.content.Context;

/**
 * Holds the context that settings are read through.
 */
public final class PackContextProvider {
    public final Context context;

    public PackContextProvider(Context context) {
        this.context = context;
    }
}
