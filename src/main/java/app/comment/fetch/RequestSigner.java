/*
 * Implements CommentFetcher on top of the signing helpers. actionBrowse sends a signed request
 * using the host and sign key of the shared RequestBuilder2 instance. getComment builds signed
 * tracking parameters from the extras and token, then has a per-video RequestBuilder2 build the
 * request from them.
 */
package app.comment.fetch;

import app.api.request.RequestBuilder2;
import app.comment.replies.request.CommentFetcher;
import app.signing.SignedRequest;
import app.request.signed.UrlSigner;
import app.media.stream.TrackingParams;

import java.util.Map;

import org.json.JSONObject;

public class RequestSigner implements CommentFetcher {
    @Override // app.comment.replies.request.CommentFetcher
    public String actionBrowse(String action, String params, JSONObject body) {
        return new SignedRequest().send(action, RequestBuilder2.getInstance().getHost(), RequestBuilder2.getInstance().getSignKey(), body, params);
    }

    @Override // app.comment.replies.request.CommentFetcher
    public String getComment(String videoId, String extras, Map<String, String> token) {
        Map<String, String> tracking = null;
        try {
            TrackingParams trackingParams = new TrackingParams();
            trackingParams.setClickTrackingParams(extras);
            // If building the signed parameters throws, the exception is swallowed and tracking
            // stays null, so build is still called, with null.
            tracking = UrlSigner.buildSignedParams(token, trackingParams, videoId);
        } catch (Exception e) {
        }
        return new RequestBuilder2(videoId).build(tracking);
    }
}
