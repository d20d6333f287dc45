package app.config4;

import java.util.List;

/**
 * Type 1; banners holds the entries shown inside this banner.
 */
public class BannerItem extends MediaItem {
    public String bannerId;
    public boolean clickable;
    public String bannerTitle;
    public String bannerSubtitle;
    public String imageUrl;
    public boolean hidden;
    public List<MediaItem> banners;
    public String actionUrl;

    @Override
    public int getType() {
        return 1;
    }
}
