/*
 * Plain holder: every field is public and also reachable through accessors, except img, which has
 * a setter only. Nothing is checked, so any field may be null.
 */
package app.media.stream;

/**
 * Shared base of the list items: image, title, link and click tracking.
 */
public class BaseItem2 {
    public String img;
    public String link;
    public String title;
    public TrackingParams trackingInfo;

    public void setImg(String str) {
        this.img = str;
    }

    public String getLink() {
        return this.link;
    }

    public void setLink(String str) {
        this.link = str;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public TrackingParams getTrackingInfo() {
        return this.trackingInfo;
    }

    public void setTrackingInfo(TrackingParams trackingParams) {
        this.trackingInfo = trackingParams;
    }
}
