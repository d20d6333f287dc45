package app.ads.internal;

import java.util.Map;

/**
 * The request's browser settings by the key an ad response names them under (setCookie,
 * setRenderInBrowser, contentUrlOptedOutSetting, contentVerticalOptedOutSetting); each setting is
 * handed its parameters.
 */
public final class BrowserSettings {
    public final Map<String, MapListener> settings;

    public BrowserSettings(Map<String, MapListener> settings) {
        this.settings = settings;
    }
}
