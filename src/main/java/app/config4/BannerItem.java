/*
 * BannerItem is a MediaItem subclass reporting type code 1. It carries banner display data as
 * public fields, including nested MediaItem lists under banners and items. The class has no logic
 * of its own, so whatever builds an instance must fill the fields.
 */
package app.config4;

import java.util.List;

public class BannerItem extends MediaItem {
    public String bannerId;
    public boolean clickable;
    public String bannerTitle;
    public String bannerSubtitle;
    public String imageUrl;
    public boolean hidden;
    public List<MediaItem> banners;
    public String actionUrl;
    public String name;
    public boolean shared;
    public boolean selected;
    public boolean isLocal;
    public String videoUrl;
    public String pageUrl;
    public String shareUrl;
    public String duration;
    public String pageType;
    public String itemSize;
    public String thumbnailRatio;
    public String aspectRatio;
    public String layoutType;
    public List<MediaItem> items;

    @Override
    public int getType() {
        return 1;
    }
}
