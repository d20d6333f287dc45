/*
 * Dialog click handler that opens a fixed support page through AppSettings.openUrl using the
 * host's context. It does the same for every button, because it ignores which.
 */
package ads.internal.settings;

import app.ads.internal.AppSettings;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import ads.signals.SignalsModule;

public final class SupportLinkClickListener implements DialogInterface.OnClickListener {
    public final TouchHandler host;
    public SupportLinkClickListener(TouchHandler host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AppSettings adSettings = SignalsModule.instance.preferences;
        Context context = this.host.context;
        Uri uri = Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push");
        AppSettings.openUrl(context, uri);
    }
}
