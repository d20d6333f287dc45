package app.request.signed;

import java.util.HashMap;
import java.util.Map;

import app.core.StringUtils;
import app.media.stream.TrackingParams;

/** Builds the extra parameters of a page request that follows a tracked link. */
public final class UrlSigner {
    public static final String TRACKING_KEY = "clickTrackingParams";
    public static final String REFERER_KEY = "Referer";

    private UrlSigner() {
    }

    /**
     * The given params (left unchanged), plus the click tracking of the followed link and the page
     * URL as referer, each only when present.
     */
    public static Map<String, String> buildSignedParams(Map<String, String> params, TrackingParams tracking, String url) {
        Map<String, String> result = params == null ? new HashMap<>() : new HashMap<>(params);
        if (tracking != null && !StringUtils.isEmpty(tracking.getClickTrackingParams())) {
            result.put(TRACKING_KEY, tracking.getClickTrackingParams());
        }
        if (!StringUtils.isEmpty(url)) {
            result.put(REFERER_KEY, url);
        }
        return result;
    }
}
