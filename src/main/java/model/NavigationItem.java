/*
 * Mutable titled entry with plain getters and setters; its copy constructor, which ItemWrapper's
 * copy constructor calls for both of its entries, duplicates one item's fields into a new item.
 */
package model;

/** A titled entry with an icon type and the navigation it opens. */
public class NavigationItem extends BaseSessionCallback {
    public String title;
    public String iconType;
    public NavigationContext navigationInfo;

    public NavigationItem() {
    }

    /**
     * Title, icon type and tracking values are copied, but navigationInfo is the same object as
     * the source's, so changing that context changes both items; the source's params entries are
     * added into this item's params.
     */
    public NavigationItem(NavigationItem other) {
        this.title = other.title;
        this.iconType = other.iconType;
        this.navigationInfo = other.navigationInfo;
        this.trackingParams = other.trackingParams;
        this.source = other.source;
        this.params.putAll(other.params);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public String getTrackingParams() {
        return trackingParams;
    }

    public void setTrackingParams(String trackingParams) {
        this.trackingParams = trackingParams;
    }

    public NavigationContext getNavigationInfo() {
        return navigationInfo;
    }

    public void setNavigationInfo(NavigationContext navigationInfo) {
        this.navigationInfo = navigationInfo;
    }
}
