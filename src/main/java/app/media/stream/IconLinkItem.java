/*
 * Holds an icon type, a link, display text and tracking parameters for one linkable item; each
 * setter just stores its argument.
 */
package app.media.stream;

public class IconLinkItem {
    public String iconType;
    public String link;
    public String text;
    /**
     * Unlike in BaseItem, setting this does not forward to any superclass; it is only a field.
     */
    public TrackingParams trackingInfo;

    public IconLinkItem() {
    }

    public String getIconType() {
        return this.iconType;
    }

    public void setIconType(String str) {
        this.iconType = str;
    }

    public String getLink() {
        return this.link;
    }

    public void setLink(String str) {
        this.link = str;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String str) {
        this.text = str;
    }

    public TrackingParams getTrackingInfo() {
        return this.trackingInfo;
    }

    public void setTrackingInfo(TrackingParams trackingParams) {
        this.trackingInfo = trackingParams;
    }
}
