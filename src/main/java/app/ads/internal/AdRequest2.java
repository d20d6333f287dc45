package app.ads.internal;

import android.util.Pair;

import java.util.List;

import org.json.JSONObject;

/** One ad of an ad response, as the loaders and renderers read it. */
public class AdRequest2 {
    /** The ad's format (1: a banner, 2: an interstitial). */
    public int type;
    public String adUnitId;
    public String requestId;
    public String bidResponse;
    public JSONObject serverParameters;
    public JSONObject json;
    public JSONObject layoutJson;
    public JSONObject identifier;
    public JSONObject adContent;
    public String extrasJson;
    public List<ViewSize> sizes;
    public List<String> tags;
    /** The ad's click URLs (ClickCallback builds its click pings from them). */
    public List<String> options;
    public Pair<String, String> urlPair;
    public int orientation;
    public int counter;
    public boolean rtb;
    public boolean isLightweight;
    public boolean notifyOnPageReady;
    public boolean overlayEnabled;
    public boolean useTrackingQueue;
    public boolean allowBack;
    public boolean allowSkip;
    public boolean enabled;
    public AdRequestDetails requestDetails;
    /** The ad's delegated-render settings (RenderingAdLoader). */
    public AdSettings settings;
    /** The callback the ad's web view is given (BannerLayoutLoader); null unless set. */
    public AdCallback listener;
    /**
     * The ad's first-party creative: AppOpenShowerFactory renders the ad only when it has data, and
     * AdViewBindingAction loads it into the ad's web view (ActiveViewTracker.postMessageAsync).
     */
    public AdResponse adResponse;
    /** The ad's web view settings as its response gives them (AdViewBindingAction applies them). */
    public JSONObject viewConfig;
    /** The ad's paid value, which TaskConfig sends to the paid-event listeners. */
    public ResultParcel result;
}
