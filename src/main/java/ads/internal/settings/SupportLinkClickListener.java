package ads.internal.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import ads.signals.SignalsModule;

public final class SupportLinkClickListener implements DialogInterface.OnClickListener {
    public final AssetPackDownloader host;
    public SupportLinkClickListener(AssetPackDownloader host) {
        this.host = host;
    }

    /**
     * Opens the same help page whichever button was pressed, using the host's context.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AdSettings adSettings = SignalsModule.settings;
        Context context = this.host.context;
        Uri uri = Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push");
        AdSettings.openUrl(context, uri);
    }
}
