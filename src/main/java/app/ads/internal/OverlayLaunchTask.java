package app.ads.internal;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzaqe;

import ads.signals.SignalsModule;
import app.ads.overlay.launch.AdOverlayLauncher;

/**
 * Runnable that shows the overlay for adRequest.context with the stored overlay info whenever it is
 * run.
 */
public final class OverlayLaunchTask implements Runnable
{
    public final zzaqe adRequest;
    public final AdOverlayInfoParcel overlayInfo;

    public OverlayLaunchTask(zzaqe adRequest, AdOverlayInfoParcel overlayInfo)
    {
        this.adRequest = adRequest;
        this.overlayInfo = overlayInfo;
    }

    @Override
    public final void run()
    {
        final AdOverlayLauncher downloader = SignalsModule.overlayLauncher;
        // Static call, passing true as the last argument.
        AdOverlayLauncher.launch(adRequest.context,  overlayInfo, true);
    }
}
