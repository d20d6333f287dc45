package app.config4;

import java.util.List;

/**
 * The tabs of a section's tab bar; each tab is a MediaItem.
 */
public class TabGroup {
    public List<MediaItem> tabs;
}
