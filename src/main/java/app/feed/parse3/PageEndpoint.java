package app.feed.parse3;

import app.media.stream.TrackingParams;

/** The endpoint a page request goes through: the click tracking sent with the request. */
public class PageEndpoint {
    public TrackingParams trackingParams;

    public TrackingParams getTrackingParams() {
        return trackingParams;
    }
}
