package app.ads.internal;

import app.ads.util.SdkUtil;
import ads.internal.settings.AdSettings;
import ads.signals.SignalsModule;
import java.util.Map;

public final class ClickGmsgHandler implements GmsgHandler {
    public final TaskHost sender;
    public final EventQueue manager;

    @Override
    public final void onGmsg(Object webView, Map params) {
        TaskHost sender = this.sender;
        EventQueue manager = this.manager;
        ViewHost host = (ViewHost) webView;
        String url = (String) params.get("u");
        // A click message without "u" is logged and dropped.
        if (url == null) {
            SdkUtil.logWarning("URL missing from click GMSG.");
            return;
        }
        String resolved = RouteConstants.resolveUrl((ActivityContextProvider) host, url);
        // A state that is not clickable navigates directly and skips click tracking.
        if (!host.getState().clickable) {
            sender.navigate(resolved);
            return;
        }
        long timestamp = SignalsModule.clock.currentTimeMillis();
        String adUnitId = ((AdViewHost) host).getAdInfo().adUnitId;
        int mode;
        AdSettings adSettings = SignalsModule.adSettings;
        // Mode 2 when the new-window setting is on for this context, otherwise 1.
        if (AdSettings.isNewWindowEnabled(((ActivityContextProvider) host).getContext())) {
            mode = 2;
        } else {
            mode = 1;
        }
        // The timestamp is taken before the request key is built.
        RequestKey key = new RequestKey(timestamp, adUnitId, resolved, mode);
        manager.submit(new TrackCallback(manager, key));
    }

    public ClickGmsgHandler(TaskHost sender, EventQueue manager) {
        this.sender = sender;
        this.manager = manager;
    }
}
