package app.ads.internal;

import java.util.Map;

public final class CloseOnEventAction implements GmsgHandler {
    @Override
    public final void onGmsg(Object obj, Map map) {
        ZipEntryHeader jesDownloader = ((WebViewHost) obj).getOverlay();
        if (jesDownloader != null) {
            jesDownloader.close();
        }
    }
}
