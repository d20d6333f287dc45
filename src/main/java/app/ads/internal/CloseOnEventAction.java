package app.ads.internal;

import java.util.Map;

public final class CloseOnEventAction implements ParamApplier {
    @Override
    public final void run(Object obj, Map map) {
        ZipEntryHeader jesDownloader = ((WebViewHost) obj).getOverlay();
        if (jesDownloader != null) {
            jesDownloader.close();
        }
    }
}
