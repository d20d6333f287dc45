/*
 * Keeps a settings provider, a context and a URI together as a Listener2. It stores them and
 * declares no behavior of its own.
 */
package ads.internal.settings;

import android.content.Context;
import android.net.Uri;

import app.ads.internal.Listener2;
import app.ads.internal.SettingsProvider;

public final class DeferredSettings implements Listener2 {
    public final SettingsProvider provider;
    public final Context context;
    public final Uri uri;

    public DeferredSettings(SettingsProvider settingsProvider, Context context, Uri uri) {
        this.provider = settingsProvider;
        this.context = context;
        this.uri = uri;
    }
}
