package app.ads.internal;

import java.util.HashMap;
import java.util.Map;

/** The MRAID storePicture download of an ad's web view; a cancelled download is reported to the ad. */
public class DownloadController {
    public final WebEventBridge webView;

    public DownloadController(WebEventBridge webView) {
        this.webView = webView;
    }

    /** Tells the ad the download failed, with the reason (MRAID error event: message + action). */
    public void cancel(String message) {
        Map<String, String> params = new HashMap<>();
        params.put("message", message);
        params.put("action", "storePicture");
        webView.sendEvent("onError", params);
    }
}
