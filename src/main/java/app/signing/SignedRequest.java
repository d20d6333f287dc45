package app.signing;

import java.util.Map;

import org.json.JSONObject;

import app.api.request.BaseRequest;
import app.api.request.RequestBuilder2;
import app.core.StringUtils;
import app.media.stream.TrackingParams;
import app.request.signed.UrlSigner;
import app.web.fetch.HttpFetcher;

/**
 * Request that exposes additional info through {@link #getInfo()}: the answer of the last send.
 */
public class SignedRequest extends BaseRequest {
    public String info;

    public Object getInfo() {
        return info;
    }

    /**
     * Posts body to the action path on host, with the sign key as the key query parameter and
     * params as the click tracking of the followed link. The answer's text, or null.
     */
    public String send(String action, String host, String signKey, JSONObject body, String params) {
        if (StringUtils.isAnyEmpty(action, host)) return null;
        StringBuilder url = new StringBuilder("https://").append(host).append('/')
                .append(action.startsWith("/") ? action.substring(1) : action);
        if (!StringUtils.isEmpty(signKey)) {
            url.append(action.contains("?") ? '&' : '?').append("key=").append(signKey);
        }
        TrackingParams tracking = new TrackingParams();
        tracking.setClickTrackingParams(params);
        Map<String, String> request = UrlSigner.buildSignedParams(null, tracking, null);
        if (body != null) {
            request.put(HttpFetcher.stringConstants[7], body.toString());
        }
        info = new RequestBuilder2(url.toString()).execute(request);
        return info;
    }
}
